/*
 * Resolves one view model on demand through ViewModelInjector. It uses a store from the supplied
 * owner provider, the fragment's creation extras and scope, and a parameter provider. The kind
 * fixed at construction picks the class; invoke and createViewModel both switch on it. Each call
 * goes back to the providers rather than keeping an earlier result.
 */
package app.results2;

import androidx.lifecycle.h1_2;
import androidx.lifecycle.n1_2;
import androidx.lifecycle.o1_2;

import app.search.SuggestionsViewModel;
import app.search.tasks.ResultsViewModel;
import app.search.tasks.SearchViewModel;
import extras.ViewModelExtras;
import history.LazyDaoProvider;
import injection.ViewModelInjector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import scopes.InjectionScope;
import screens.BaseFragment;

/**
 * Lazy supplier of a view model chosen by kind: 0 gives SearchViewModel, 1 gives ResultsViewModel,
 * and any other value gives SuggestionsViewModel.
 */
public final class ResultsViewModelInitializer extends Lambda implements Function0 {

    public final int kind;
    public final BaseFragment owner;
    /**
     * Called on each resolution; its result is cast to o1_2, and that object's f() value is passed
     * as the store.
     */
    public final Function0 ownerProvider;
    /**
     * Passed unchanged as the last argument of each resolve call.
     */
    public final Function0 parametersProvider;

    /**
     * The arguments supplier becomes ownerProvider and the DAO provider becomes
     * parametersProvider, so the parameter order here differs from the field order.
     */
    public ResultsViewModelInitializer(BaseFragment fragment, FragmentArgumentsSupplier fragmentArgumentsSupplier, LazyDaoProvider lazyDaoProvider, int k) {
        super(0);
        this.kind = k;
        this.owner = fragment;
        this.ownerProvider = fragmentArgumentsSupplier;
        this.parametersProvider = lazyDaoProvider;
    }

    @Override
    public final Object invoke() {
        // Every branch makes the same call; createViewModel picks the class from the same kind
        // value.
        switch (this.kind) {
            case 0: {
                return createViewModel();
            }
            case 1: {
                return createViewModel();
            }
            default: {
                return createViewModel();
            }
        }
    }

    // Resolves the view model chosen by kind from the owner's store.
    public final h1_2 createViewModel() {
        int kind = this.kind;
        BaseFragment owner = this.owner;
        Function0 ownerProvider = this.ownerProvider;

        switch (kind) {
            case 0: {
                Function0 parametersProvider = this.parametersProvider;
                n1_2 store = ((o1_2) ownerProvider.invoke()).f();
                ViewModelExtras extras = owner.getCreationExtras();
                // The qualifier is taken from the owning fragment on each call, and the fourth
                // resolve argument is null in every branch.
                InjectionScope qualifier = ViewModelInjector.scopeOf(owner);

                return ViewModelInjector.resolve(
                        Reflection.getOrCreateKotlinClass(SearchViewModel.class),
                        store,
                        extras,
                        null,
                        qualifier,
                        parametersProvider);
            }

            case 1: {
                Function0 parametersProvider = this.parametersProvider;
                n1_2 store = ((o1_2) ownerProvider.invoke()).f();
                ViewModelExtras extras = owner.getCreationExtras();
                InjectionScope qualifier = ViewModelInjector.scopeOf(owner);

                return ViewModelInjector.resolve(
                        Reflection.getOrCreateKotlinClass(ResultsViewModel.class),
                        store,
                        extras,
                        null,
                        qualifier,
                        parametersProvider);
            }

            // Any kind other than 0 or 1, negative values included, falls here: kind 2 and kind -1
            // both give SuggestionsViewModel.
            default: {
                Function0 parametersProvider = this.parametersProvider;
                n1_2 store = ((o1_2) ownerProvider.invoke()).f();
                ViewModelExtras extras = owner.getCreationExtras();
                InjectionScope qualifier = ViewModelInjector.scopeOf(owner);

                return ViewModelInjector.resolve(
                        Reflection.getOrCreateKotlinClass(SuggestionsViewModel.class),
                        store,
                        extras,
                        null,
                        qualifier,
                        parametersProvider);        }
        }
    }
}
