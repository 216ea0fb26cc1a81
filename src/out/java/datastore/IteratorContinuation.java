/*
 * Keeps an iterator, a source value and the resumed result across a suspension of l1_2.a. On
 * resumption, s stores the result, sets the sign bit of stateBits, and re-enters l1_2.a with the
 * owner and null for both middle arguments.
 */
package datastore;

import java.io.Serializable;
import java.util.Iterator;

import datastore.l1_2;

public final class IteratorContinuation extends n6.c_2 {
    public Iterator iterator;
    public Serializable source;
    public Object value;
    public int stateBits;
    public final l1_2 owner;

    public IteratorContinuation(l1_2 owner, l6.e_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object s(Object object) {
        this.value = object;
        stateBits |= Integer.MIN_VALUE;
        return l1_2.a(this.owner, null, null, this);
    }
}
