/*
 * Suspension record for AppSearchRepository.resolveLocation. Resuming stores the result in value,
 * flags state and calls resolveLocation(null, this) on owner. result, key and name are mutable
 * slots that this class itself never writes, kept with the state across the pause.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveLocationContinuation extends ContinuationImpl {
    public final AppSearchRepository owner;
    public app.network.ApiResponse result;
    public String key;
    public String name;
    public int state;
    public Object value;

    public ResolveLocationContinuation(AppSearchRepository appSearchRepository, Continuation continuation) {
        super(continuation);
        this.owner = appSearchRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sign bit marks a resumed call.
        this.state |= Integer.MIN_VALUE;
        return this.owner.resolveLocation(null, this);
    }
}
