package datastore;

import datastore.a0_2;

/**
 * Forwards collection of source through an a0_2 wrapper tagged with the index given at
 * construction.
 */
public final class IndexedFlowMapper implements l7.f_2 {
    public final l7.f_2 source;
    public final int index;

    public IndexedFlowMapper(l7.f_2 mainFlow, int index) {
        this. index = index;
this. source = mainFlow;
    }

    @Override
    public final Object b(l7.g_2 collector, l6.e_2 owner) {
        Object unit = h6.w_2.a;
        int index = this.index;
        l7.f_2 source = this.source;
        // Each index wraps the collector with its own mapping step.
        switch (index) {
            case 0 : {
                Object result = source.b(new a0_2(collector, 0), owner);
                // A suspended marker must be returned unchanged so the caller suspends. Any other
                // result is replaced by the unit value.
                return result == m6.a_2.COROUTINE_SUSPENDED ? result : unit;
                }
            case 1 : {
                Object result = source.b(new a0_2(collector, 1), owner);
                return result == m6.a_2.COROUTINE_SUSPENDED ? result : unit;
                }
            case 2 : {
                Object result = source.b(new a0_2(collector, 2), owner);
                return result == m6.a_2.COROUTINE_SUSPENDED ? result : unit;
                }
            case 3 : {
                Object result = source.b(new a0_2(collector, 3), owner);
                return result == m6.a_2.COROUTINE_SUSPENDED ? result : unit;
                }
            case 4 : {
                Object result = source.b(new a0_2(collector, 4), owner);
                return result == m6.a_2.COROUTINE_SUSPENDED ? result : unit;
                }
            case 5 : {
                Object result = source.b(new a0_2(collector, 5), owner);
                return result == m6.a_2.COROUTINE_SUSPENDED ? result : unit;
                }
            // Every index outside 0 to 5, negatives included, uses tag 6. For example, 6 and 42
            // map the same way.
            default : {
                Object result = source.b(new a0_2(collector, 6), owner);
                return result == m6.a_2.COROUTINE_SUSPENDED ? result : unit;
            }
        }
    }
}
