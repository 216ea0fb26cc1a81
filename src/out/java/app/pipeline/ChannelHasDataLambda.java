package app.pipeline;

import continuations.BaseSuspendLambda;

import core.Unit;

import coroutines.Continuation;

import functions.BinaryFunction;

import intrinsics.SuspendMarker;

import io.ktor.utils.io.k_2;
import io.ktor.utils.io.s_2;

/**
 * A two-argument suspend lambda over one channel. Its first argument becomes value.
 */
public final class ChannelHasDataLambda extends BaseSuspendLambda implements BinaryFunction {
    public final io.ktor.utils.io.p_2 L$0;
    public Object value;

    public ChannelHasDataLambda(io.ktor.utils.io.p_2 channel, Continuation continuation) {
        super(2, continuation);
        this.L$0 = channel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create, so value is never shared between
        // calls. The result is a Boolean.
        return ((ChannelHasDataLambda) (create(obj, (Continuation) obj2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy keeps the same channel and gets its own continuation.
        final ChannelHasDataLambda channelChanges = new ChannelHasDataLambda(L$0, continuation);
        channelChanges.value = obj;
        return channelChanges;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        s_2.t0(obj);
        // True when a value was received or the channel check passes
        return (value != null) || (((k_2) this.L$0).n());
    }

    
}
