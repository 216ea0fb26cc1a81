/*
 * Saves the state of a suspended g1_2.b call. s stores the resumed value, sets the sign bit of
 * stateBits, and calls owner.b with this continuation first and null second.
 */
package datastore;

import datastore.g1_2;

public final class ProducerContinuation extends n6.c_2 {
    public Object value;
    public final g1_2 owner;
    public q7.d_2 dimensionState;
    public int stateBits;
    public Object savedValue;

    public ProducerContinuation(g1_2 owner, l6.e_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object s(Object object) {
        value = object;
        stateBits |= Integer.MIN_VALUE;
        return this.owner.b(this, null);
    }
}
