/*
 * Resume state for AppSuggestionFlow.emit, with an extra flow slot for a FlowCollector that this
 * class never assigns. Resuming puts the result in value, sets the sign bit of state, and calls
 * emit(null, this).
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreSettingContinuation extends ContinuationImpl {
    public FlowCollector flow;
    public final AppSuggestionFlow source;
    public int state;
    public Object value;

    public StoreSettingContinuation(AppSuggestionFlow appSuggestionFlow, Continuation continuation) {
        super(continuation);
        this.source = appSuggestionFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sign bit marks a resumed call.
        this.state |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
