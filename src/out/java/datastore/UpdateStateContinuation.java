/*
 * Carries the state of a suspended n_2.a call, including a u0_2 source and a v6.s_2 reference. s
 * stores the resumed object in step, sets the sign bit of result, and calls producer.a with null
 * and this continuation.
 */
package datastore;

import datastore.n_2;
import datastore.u0_2;

public final class UpdateStateContinuation extends n6.c_2 {
    public Object step;
    public Object value;
    public u0_2 source;
    public Object owner;
    public Object savedObject;
    public v6.s_2 reference;
    public int result;
    public final n_2 producer;

    public UpdateStateContinuation(n_2 producer, l6.e_2 continuation) {
        super(continuation);
        this.producer = producer;
    }

    @Override
    public final Object s(Object object) {
        this.step = object;
        result |= Integer.MIN_VALUE;
        return this.producer.a(null, this);
    }
}
