/*
 * A coroutine body that, once run on a scope, starts two child coroutines there for the same
 * results tab fragment, CollectFlowCoroutine and then ObserveStateCoroutine. It returns without
 * waiting for them. create makes a fresh instance carrying the fragment and records the scope, and
 * invoke builds that instance and runs its body at once.
 */
package app.results2;

import adapters.TextBindingAdapters;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SearchLaunchAction extends SuspendLambda implements Function2 {
    /**
     * Set only by create; invokeSuspend casts it to CoroutineScope, so it must hold one before the
     * body runs.
     */
    public Object scope;
    public final ResultsTabFragment fragment;

    public SearchLaunchAction(ResultsTabFragment resultsTabFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = resultsTabFragment;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SearchLaunchAction action = (SearchLaunchAction) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body's result is discarded and Unit is always returned.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SearchLaunchAction searchLaunchAction = new SearchLaunchAction(this.fragment, continuation);
        // Storing the scope here is what lets invokeSuspend launch the children into the caller's
        // scope rather than a new one.
        searchLaunchAction.scope = obj;
        return searchLaunchAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Each child gets a fresh coroutine object with a null continuation, and the two are
        // started in this order on the same scope.
        TextBindingAdapters.launch(coroutineScope, null, 0, new CollectFlowCoroutine(this.fragment, null), 3);
        TextBindingAdapters.launch(coroutineScope, null, 0, new ObserveStateCoroutine(this.fragment, null), 3);
        return Unit.INSTANCE;
    }
}
