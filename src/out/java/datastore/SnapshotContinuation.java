/*
 * Holds the values a u0_2.e call keeps across suspension, including an int step and a v6.s_2
 * reference. On resumption, s saves the input, sets the sign bit of stateBits, and calls u0_2.e
 * with the owner, false and this continuation.
 */
package datastore;

import java.io.Serializable;

import datastore.u0_2;

public final class SnapshotContinuation extends n6.c_2 {
    public Object result;
    public Object value;
    public Serializable savedData;
    public v6.s_2 reference;
    public boolean flag;
    public int step;
    public Object input;
    public int stateBits;
    public final u0_2 owner;

    public SnapshotContinuation(u0_2 owner, l6.e_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object s(Object object) {
        this.input = object;
        stateBits |= Integer.MIN_VALUE;
        return u0_2.e(this.owner, false, this);
    }
}
