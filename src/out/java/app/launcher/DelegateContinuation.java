/*
 * Keeps the suspended state of AppSuggestionFlow.emit. On resume it saves the result in value,
 * flags state, and calls emit again with a null element and itself, so emit continues from its
 * saved point.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegateContinuation extends ContinuationImpl {
    public final AppSuggestionFlow owner;
    public int state;
    public Object value;

    public DelegateContinuation(AppSuggestionFlow appSuggestionFlow, Continuation continuation) {
        super(continuation);
        this.owner = appSuggestionFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sign bit marks a resumed call.
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
