/*
 * Holds the state that a suspending call of b0_2.W keeps across suspension: a p_2, a TargetType,
 * the value it was resumed with and a label. On resume it calls b0_2.W again with itself as the
 * continuation.
 */
package app.pipeline;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import errors.KoinAlreadyStartedException;

import io.ktor.utils.io.b0_2;
import io.ktor.utils.io.p_2;

import types.TargetType;

public final class BodyReadContinuation extends ContinuationImpl {
    public p_2 L$0;
    public TargetType L$1;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) throws KoinAlreadyStartedException {
        this.result = result;
        // Setting the sign bit leaves the low bits of label as they were, so the step counter is
        // preserved.
        label |= Integer.MIN_VALUE;
        return b0_2.W(null, null, null, null, this);
    }

    public BodyReadContinuation(Continuation continuation) {
        super(continuation);
    }
}
