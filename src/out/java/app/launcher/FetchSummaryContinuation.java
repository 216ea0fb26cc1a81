/*
 * Carries SearchRepository.fetchSummary across a suspension. On resume, invokeSuspend records the
 * incoming value, flags state and calls fetchSummary again on the same owner with this object, so
 * that call continues from the saved state instead of starting over.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;

/**
 * Continuation for SearchRepository.fetchSummary, where a completed value is returned wrapped in a
 * Result.
 */
public final class FetchSummaryContinuation extends ContinuationImpl {
    public final SearchRepository owner;
    /**
     * invokeSuspend only ORs in the sign bit and leaves the low bits to fetchSummary, so a saved
     * state of 1 reads as Integer.MIN_VALUE + 1 after a resume.
     */
    public int state;
    /**
     * Set from the resume argument before fetchSummary is re-entered.
     */
    public Object value;

    public FetchSummaryContinuation(SearchRepository searchRepository, Continuation continuation) {
        super(continuation);
        this.owner = searchRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sign bit marks a resumed call.
        this.state |= Integer.MIN_VALUE;
        // COROUTINE_SUSPENDED is returned as is so suspension still propagates. Only a finished
        // value is wrapped.
        Object result = this.owner.fetchSummary(null, this);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
    }
}
