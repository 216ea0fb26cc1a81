/*
 * Carries the values that a call into u0_2.d keeps across suspension. s records the resumed value,
 * sets the sign bit of stateBits, and calls u0_2.d again with the owner, false and this
 * continuation.
 */
package datastore;

import datastore.h1_2;
import datastore.u0_2;

public final class CheckpointContinuation extends n6.c_2 {
    public h1_2 result;
    public Object value;
    public boolean flag;
    public int stateBits;
    public u0_2 store;
    public final u0_2 owner;

    public CheckpointContinuation(u0_2 owner, l6.e_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object s(Object object) {
        value = object;
        stateBits |= Integer.MIN_VALUE;
        return u0_2.d(this.owner, false, this);
    }
}
