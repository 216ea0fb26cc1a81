/*
 * Stores where a StateUpdater.process call paused. Resuming copies the result into value, ORs the
 * sign bit into state, and re-invokes process with null and itself, leaving the low bits of state
 * as the paused point.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import store.StateUpdater;

public final class ReadStateContinuation extends ContinuationImpl {
    public final StateUpdater source;
    public int state;
    public Object value;

    public ReadStateContinuation(StateUpdater stateUpdater, Continuation continuation) {
        super(continuation);
        this.source = stateUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sign bit marks a resumed call.
        this.state |= Integer.MIN_VALUE;
        return this.source.process(null, this);
    }
}
