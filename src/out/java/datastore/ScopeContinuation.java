/*
 * Keeps a p_2 source and the resumed input across a suspension of p_2.a. s stores the input, sets
 * the sign bit of stateBits, and calls owner.a with itself.
 */
package datastore;

import datastore.p_2;

public final class ScopeContinuation extends n6.c_2 {
    public Object input;
    public p_2 source;
    public int stateBits;
    public final p_2 owner;

    public ScopeContinuation(p_2 owner, l6.e_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object s(Object object) {
        this.input = object;
        stateBits |= Integer.MIN_VALUE;
        return this.owner.a(this);
    }
}
