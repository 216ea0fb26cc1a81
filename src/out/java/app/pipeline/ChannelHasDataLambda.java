/*
 * A two-argument suspend lambda over a captured p_2 channel. It yields true when its first
 * argument is non-null, and otherwise yields the result of n() on the channel cast to k_2. Each
 * invoke builds a fresh copy through create, which stores the first argument as value and shares
 * the same channel, and runs that copy at once.
 */
package app.pipeline;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import io.ktor.utils.io.k_2;
import kotlin.ResultKt;

public final class ChannelHasDataLambda extends SuspendLambda implements Function2 {
    public final io.ktor.utils.io.p_2 L$0;
    public Object value;

    public ChannelHasDataLambda(io.ktor.utils.io.p_2 channel, Continuation continuation) {
        super(2, continuation);
        this.L$0 = channel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a Continuation, or the cast throws ClassCastException. Unit
        // is only a resume value that invokeSuspend checks for failure.
        return ((ChannelHasDataLambda) (create(obj, (Continuation) obj2))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        final ChannelHasDataLambda channelChanges = new ChannelHasDataLambda(L$0, continuation);
        channelChanges.value = obj;
        return channelChanges;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value holds a failure. Otherwise that value plays no part in the
        // answer.
        ResultKt.throwOnFailure(obj);
        // True when a value was received or the channel check passes
        return (value != null) || (((k_2) this.L$0).n());
    }

    
}
