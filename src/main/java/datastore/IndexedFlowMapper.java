/*
 * Adapts a source Flow so that each collection passes through a SettingValueCollector. The
 * collector is built from the downstream collector and a tag taken from index. collect wraps the
 * caller's collector, delegates to source.collect with the same continuation, and turns any
 * completed result into Unit. The mapper keeps no mutable state, only its two final fields.
 */
package datastore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Forwards collection of source through a SettingValueCollector tagged with the index given at
 * construction.
 */
public final class IndexedFlowMapper<T> implements Flow<T> {
    /**
     * Upstream flow that every collect call delegates to. Collection restarts on it for each call.
     */
    public final Flow source;
    /**
     * Tag for SettingValueCollector. Values 0 to 5 pass through unchanged, and any other value,
     * negative included, becomes 6.
     */
    public final int index;

    public IndexedFlowMapper(Flow mainFlow, int index) {
        this. index = index;
this. source = mainFlow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Read once into locals, so every branch below uses the same Unit value and field
        // snapshot.
        Object unit = Unit.INSTANCE;
        int index = this.index;
        Flow source = this.source;
        // Each index wraps the collector with its own mapping step.
        switch (index) {
            case 0 : {
                Object result = source.collect(new SettingValueCollector(collector, 0), continuation);
                // COROUTINE_SUSPENDED is handed back unchanged so the caller's coroutine suspends.
                // Any other result is replaced with Unit, whatever source.collect returned.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
                }
            case 1 : {
                Object result = source.collect(new SettingValueCollector(collector, 1), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
                }
            case 2 : {
                Object result = source.collect(new SettingValueCollector(collector, 2), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
                }
            case 3 : {
                Object result = source.collect(new SettingValueCollector(collector, 3), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
                }
            case 4 : {
                Object result = source.collect(new SettingValueCollector(collector, 4), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
                }
            case 5 : {
                Object result = source.collect(new SettingValueCollector(collector, 5), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
                }
            // Example: index 7 or -1 lands here, and the collector is tagged 6, the same as index
            // 6.
            default : {
                Object result = source.collect(new SettingValueCollector(collector, 6), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
        }
    }
}
