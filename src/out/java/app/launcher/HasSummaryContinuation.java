/*
 * Resume state for SearchRepository.hasSummary. invokeSuspend saves the delivered value, sets the
 * sign bit on state and re-enters hasSummary on the stored owner with a null first argument and
 * this object as the continuation.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;

/**
 * Continuation for SearchRepository.hasSummary, where the finished result is handed back
 * wrapped in a Result.
 */
public final class HasSummaryContinuation extends ContinuationImpl {
    public final SearchRepository owner;
    /**
     * OR-ing Integer.MIN_VALUE keeps the low bits intact, so a saved state of 2 reads as
     * Integer.MIN_VALUE + 2 once resumed.
     */
    public int state;
    public Object value;

    public HasSummaryContinuation(SearchRepository searchRepository, Continuation continuation) {
        super(continuation);
        this.owner = searchRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sign bit marks a resumed call.
        this.state |= Integer.MIN_VALUE;
        // COROUTINE_SUSPENDED must stay unwrapped so the caller still sees the suspension. Only a
        // completed value is boxed.
        Object result = this.owner.hasSummary(null, this);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
    }
}
