/*
 * Holds the continuation state for SuspendRunner.proceed. On resumption it stores the result and
 * re-enters the owner with itself.
 */
package app.continuation;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeContinuation extends ContinuationImpl {
    public SuspendRunner L$0;
    public int label;
    public final SuspendRunner owner;
    public Object result;

    public SuspendResumeContinuation(SuspendRunner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption, so proceed can tell it apart from a first
        // entry.
        this.label |= Integer.MIN_VALUE;
        return this.owner.proceed(this);
    }
}
