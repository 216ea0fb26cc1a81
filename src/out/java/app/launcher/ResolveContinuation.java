/*
 * Resume state for the static SearchRepository.syncLocation. invokeSuspend saves the result in
 * value, flags state and calls syncLocation with owner and itself. owner is fixed at construction,
 * while source is not assigned anywhere in this class.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
    public SearchRepository source;
    public final SearchRepository owner;
    public int state;
    public Object value;

    public ResolveContinuation(SearchRepository searchRepository, Continuation continuation) {
        super(continuation);
        this.owner = searchRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sign bit marks a resumed call.
        this.state |= Integer.MIN_VALUE;
        return SearchRepository.syncLocation(this.owner, this);
    }
}
