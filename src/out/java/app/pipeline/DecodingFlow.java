/*
 * Collecting this flow collects the delegate source through a new TransformStep. That step wraps
 * the caller's collector together with the stored charset, decoder and p_2. The variant only picks
 * the last TransformStep argument: 0 for variant 0, and 1 for any other value.
 */
package app.pipeline;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import flow.FlowSource;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import io.ktor.utils.io.p_2;

import java.nio.charset.Charset;

import types.TargetType;

public final class DecodingFlow implements Flow {
    public final int variant;
    public final Flow delegate;
    public final Charset charset;
    public final TargetType decoder;
    public final p_2 pool;

    public DecodingFlow(FlowSource delegate, Charset charset, TargetType decoder, 
                 p_2 pool, int variant) {
        this.variant = variant;
        this.delegate = delegate;
        this.charset = charset;
        this.decoder = decoder;
        this.pool = pool;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        Flow flow = this.delegate;
        switch (this.variant) {
            case 0:
                {
                    Object o = flow.collect(new TransformStep(collector, charset, decoder, pool, 0), continuation);
                    // The suspension marker is passed straight back so the caller suspends. Any
                    // other finished result is replaced by Unit.
                    return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : unit;
                }
            default:
                {
                    Object o = flow.collect(new TransformStep(collector, charset, decoder, pool, 1), continuation);
                    return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : unit;
                }
        }
    }
}
