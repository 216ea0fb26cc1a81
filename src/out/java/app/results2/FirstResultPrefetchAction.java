/*
 * A coroutine body for a CoroutineScope that passes the URL of the first result in a Webs to the
 * Custom Tabs service. It parses that URL, takes the session from the fragment's UriLauncher and
 * calls requestUri on the session's service with the session callback and a bundle. Each step is
 * conditional, so a missing result, URL, parsed Uri or session ends the body quietly with Unit.
 * The body has no suspension point, which is what lets invoke run it directly.
 */
package app.results2;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;

import app.links.UriLauncher;

import kotlin.collections.CollectionsKt;

import com.aldevik.shared.models.WebResult;
import com.aldevik.shared.models.Webs;

import kotlin.coroutines.Continuation;

import androidx.browser.customtabs.CustomTabsSession;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.support.customtabs.ICustomTabsCallback;
import android.support.customtabs.ICustomTabsService;
import tabservice.TabServiceProxy;

/**
 * Tells the custom tab session, if there is one, that the first web result's URL may be launched.
 */
public final class FirstResultPrefetchAction extends SuspendLambda implements Function2 {
    /**
     * Captured at construction, and create passes both into each new instance, so every run sees
     * the same results and fragment.
     */
    public final Webs webs;
    public final ResultsTabFragment fragment;

    public FirstResultPrefetchAction(Webs webs, ResultsTabFragment resultsTabFragment, Continuation continuation) {
        super(2, continuation);
        this.webs = webs;
        this.fragment = resultsTabFragment;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // invoke builds a fresh instance through create and runs its body at once with Unit.
        // Because that body never suspends, its return is always Unit and can be dropped.
        FirstResultPrefetchAction action = (FirstResultPrefetchAction) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Keeps the captured Webs and fragment and swaps in only the new completion continuation.
        return new FirstResultPrefetchAction(this.webs, this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed Result handed in is rethrown here, before any result is read.
        ResultKt.throwOnFailure(obj);
        // With an empty result list or a null URL, nothing is passed on.
        WebResult result = (WebResult) CollectionsKt.firstOrNull(this.webs.getResults());
        if (result != null) {
            String url = result.getUrl();
            if (url != null) {
                int initialTab = ResultsTabFragment.INITIAL_TAB;
                // The launcher comes from the fragment's lazy value, so it is created on first
                // use.
                UriLauncher uriLauncher = (UriLauncher) this.fragment.uriLauncher.getValue();
                Uri uri = Uri.parse(url);
                if (uri == null) {
                    uriLauncher.getClass();
                } else {
                    CustomTabsSession session = uriLauncher.session;
                    // When there is no session, nothing is passed on and nothing else is tried.
                    if (session != null) {
                        Bundle bundle = new Bundle();
                        PendingIntent sessionId = (PendingIntent) session.sessionId;
                        if (sessionId != null) {
                            // The session id is added only when present, under the Custom Tabs
                            // session-id extra key.
                            bundle.putParcelable("android.support.customtabs.extra.SESSION_ID", sessionId);
                        }
                        // A RemoteException from the service is dropped, so a failed call only
                        // means that nothing is prefetched.
                        try {
                            // The call goes through TabServiceProxy, so requestUri gets the
                            // session's callback, the parsed Uri and a bundle that holds at most
                            // the session id.
                            ICustomTabsService service = (ICustomTabsService) session.service;
                            ICustomTabsCallback callback = (ICustomTabsCallback) session.callback;
                            ((TabServiceProxy) service).requestUri(callback, uri, bundle);
                        } catch (RemoteException ignored) {}
                    }
                }
            }
        }
        // Reached on every path that does not throw, including all the early outs above.
        return Unit.INSTANCE;
    }
}
