/*
 * Starts the results screen's collectors inside a coroutine scope. Each invoke builds a fresh
 * instance through create, stores the scope on it and runs invokeSuspend at once, so the body
 * finishes in one step and both child coroutines share that scope and fragment.
 */
package app.results2;

import app.binding.TextBindingAdapters;
import com.aldevik.view.fragments.ResultsFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body run with a CoroutineScope; it starts the tab and safe-search collectors and returns
 * without waiting for either.
 */
public final class ResultsStartContinuation extends SuspendLambda implements Function2 {
    /**
     * Holds the CoroutineScope set by create; invokeSuspend reads it and casts it back.
     */
    public Object scope;
    public final ResultsFragment fragment;

    public ResultsStartContinuation(ResultsFragment resultsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = resultsFragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ResultsStartContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResultsStartContinuation resultsStartContinuation = new ResultsStartContinuation(this.fragment, continuation);
        resultsStartContinuation.scope = obj;
        return resultsStartContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope scope;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before either collector is
        // started.
        ResultKt.throwOnFailure(obj);
        scope = (CoroutineScope) this.scope;

        TextBindingAdapters.launch(
                scope,
                null,
                0,
                new TabCollectCoroutine(fragment, null),
                3);

        TextBindingAdapters.launch(
                scope,
                null,
                0,
                new SafeSearchCollectCoroutine(fragment, null),
                3);

        // Returning Unit rather than COROUTINE_SUSPENDED means this body completes in a single
        // step once both launches are issued.
        return Unit.INSTANCE;
    }
}
