/*
 * Wraps an upstream Flow and, when collected, collects that upstream into an AppSuggestionFlow
 * built from the downstream collector and the owner. kind picks the owner type: 0 means
 * HistoryRepository, and any other value means SettingsSources, which passes 1 for its
 * locationFlow.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class SourceFlowMapper implements Flow {
    public final Flow upstream;
    public final int kind;
    public final Object owner;

    public SourceFlowMapper(Flow upstream, Object owner, int kind) {
        this.kind = kind;
        this.upstream = upstream;
        this.owner = owner;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        Flow flow = this.upstream;
        Object obj = this.owner;
        // The owner cast happens here, so a mismatched owner and kind fails with
        // ClassCastException at collect time, not in the constructor.
        switch (this.kind) {
            case 0:
                Object result = flow.collect(new AppSuggestionFlow(collector, (HistoryRepository) obj, 0), continuation);
                // Passing back the suspension marker lets the caller wait; otherwise the upstream
                // finished and Unit ends the collect.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            default:
                Object result2 = flow.collect(new AppSuggestionFlow(collector, (SettingsSources) obj, 1), continuation);
                return result2 == CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : unit;
        }
    }
}
