/*
 * Handles each SafeSearchState emitted for the results screen by rebinding the fragment's
 * safe-search redirect button to a DispatchingClickListener built from that state. Each emission
 * goes through invoke, which makes a fresh instance through create holding the state and then runs
 * invokeSuspend once without suspending.
 */
package app.results2;

import com.aldevik.shared.state.SafeSearchState;
import com.aldevik.view.fragments.ResultsFragment;
import app.databinding.ResultsBindingBase;
import io.ktor.utils.io.b0_2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SafeSearchContinuation extends SuspendLambda implements Function2 {

    public final ResultsFragment fragment;
    /**
     * The state passed in by create, set before invokeSuspend reads it.
     */
    public Object state;

    public SafeSearchContinuation(ResultsFragment resultsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = resultsFragment;
    }

    @Override
    public final Object invoke(Object safeSearchState, Object continuation) {
        return ((SafeSearchContinuation) create((SafeSearchState) safeSearchState, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object safeSearchState, Continuation continuation) {
        SafeSearchContinuation safesearchcontinuation = new SafeSearchContinuation(this.fragment, continuation);
        safesearchcontinuation.state = safeSearchState;
        return safesearchcontinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        SafeSearchState safeSearchState = (SafeSearchState) this.state;
        ResultsFragment resultsFragment = this.fragment;
        // The binding is read again for each emission, so a state that arrives after the view is
        // rebuilt binds the current button.
        ResultsBindingBase resultsBindingBase = resultsFragment.binding;
        b0_2.A(resultsBindingBase);

        DispatchingClickListener listener = new DispatchingClickListener(safeSearchState, 0, resultsFragment);
        // setOnClickListener replaces any earlier listener, so only the latest state decides what
        // a tap does.
        resultsBindingBase.safeSearchRedirect.setOnClickListener(listener);
        return Unit.INSTANCE;
    }
}
