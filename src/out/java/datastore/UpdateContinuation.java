/*
 * Saves state for a suspended u0_2.g call. Here the int field result, not stateBits, gets its sign
 * bit set before owner.g is called again with this continuation.
 */
package datastore;

import datastore.u0_2;

public final class UpdateContinuation extends n6.c_2 {
    public final u0_2 owner;
    public int result;
    public Object value;
    public u0_2 stateBits;
    public int savedInt;

    public UpdateContinuation(u0_2 owner, l6.e_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object s(Object value) {
        this.value = value;
        result |= Integer.MIN_VALUE;
        return this.owner.g(this);
    }
}
