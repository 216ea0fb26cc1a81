/*
 * Continuation state for TransformStep.emit. On resume it stores the result in L$0, sets the sign
 * bit of I$0 and calls the owner's emit again with a null value and itself.
 */
package app.pipeline;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ContinuationWrapper extends ContinuationImpl {
    public final TransformStep owner;
    public Object L$0;
    public int I$0;
    public FlowCollector collector;

    public ContinuationWrapper(TransformStep owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.L$0 = result;
        this.I$0 |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
