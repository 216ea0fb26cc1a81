/*
 * A Function0 that serves as the producer of a fragment's lazy value. Each invoke performs a Koin
 * lookup chosen by kind. Kinds 1 and 10 resolve through the fragment's own scope, so for those the
 * fragment object must be a ScopeFragment whose scope is available. Every other kind goes to the
 * global Koin container.
 */
package initializers;

import app.launcher.HistoryRepository;
import app.launcher.SettingsSources;
import app.links.UriLauncher;

import kotlin.jvm.functions.Function0;

import org.koin.androidx.scope.ScopeFragment;
import org.koin.java.KoinJavaComponent;

/**
 * The Koin lookup behind a fragment's lazy value; the kind picks what is looked up. Kinds 1 and 10
 * take the UriLauncher of the activity's scope, 6 and 7 the HistoryRepository, the others SettingsSources.
 */
public final class FragmentInitializer implements Function0 {
    public final Object fragment;
    public final int kind;

    public FragmentInitializer(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
            case 10:
                // The two nulls ask for no qualifier and no parameters. getScope works only once
                // the fragment's scope exists.
                return ((ScopeFragment) this.fragment).getScope().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(UriLauncher.class), null, null);
            case 6:
            case 7:
                return KoinJavaComponent.get(HistoryRepository.class);
            // Every kind not listed above yields SettingsSources, not only a few known ones.
            default:
                return KoinJavaComponent.get(SettingsSources.class);
        }
    }
}
