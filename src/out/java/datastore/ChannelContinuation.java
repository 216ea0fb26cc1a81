/*
 * Saves the locals of one suspended call on a g1_2 owner across suspension. On resumption, s
 * stores the result, sets the sign bit of stateBits and re-enters owner.c with this object.
 */
package datastore;

import datastore.g1_2;

public final class ChannelContinuation extends n6.c_2 {
    public Object value;
    public final g1_2 owner;
    public q7.d_2 dimensionState;
    public boolean flag;
    public int stateBits;

    public ChannelContinuation(g1_2 owner, l6.e_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object s(Object value) {
        this.value = value;
        stateBits |= Integer.MIN_VALUE;
        return this.owner.c(null, this);
    }
}
