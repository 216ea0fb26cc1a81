/*
 * Resume state for SearchRepository.runSearch, which keeps more across a suspension than the
 * summary calls do: data, item, index and three strings live in this object between steps.
 * invokeSuspend stores the resume value, flags state and calls runSearch on owner again, passing
 * null and 0 for its leading parameters and this object as the continuation.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;

/**
 * Continuation for SearchRepository.runSearch. Its fields hold the data, item, index and strings
 * kept across suspensions.
 */
public final class RunSearchContinuation extends ContinuationImpl {
    public Object data;
    public Object item;
    public int index;
    public String key;
    public String label;
    public final SearchRepository owner;
    /**
     * Kept apart from value, and invokeSuspend writes only value.
     */
    public Object result;
    public int state;
    public String name;
    public Object value;

    public RunSearchContinuation(SearchRepository searchRepository, Continuation continuation) {
        super(continuation);
        this.owner = searchRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sign bit marks a resumed call.
        this.state |= Integer.MIN_VALUE;
        // The suspension marker passes through as is. A finished result is wrapped in Result,
        // matching HasSummaryContinuation.
        Object searchResult = this.owner.runSearch(null, 0, this);
        return searchResult == CoroutineSingletons.COROUTINE_SUSPENDED ? searchResult : new Result(searchResult);
    }
}
