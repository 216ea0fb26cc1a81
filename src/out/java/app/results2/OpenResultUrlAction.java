package app.results2;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;

import browser.UriLauncher;

import collections.Lists;

import com.aldevik.shared.models.WebResult;
import com.aldevik.shared.models.Webs;

import coroutines.Continuation;

import customtabs.TabSession;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import io.ktor.utils.io.s_2;

import lang.Unit;

import runtime.CoroutineScope;

import suspending.SuspendLambda;

import tabservice.TabCallback;
import tabservice.TabService;
import tabservice.TabServiceProxy;

/**
 * Opens the first web result's URL through the custom tab session, if there is one.
 */
public final class OpenResultUrlAction extends SuspendLambda implements Function2 {
    public final Webs webs;
    public final ResultsTabFragment fragment;

    public OpenResultUrlAction(Webs webs, ResultsTabFragment resultsTabFragment, Continuation continuation) {
        super(2, continuation);
        this.webs = webs;
        this.fragment = resultsTabFragment;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        OpenResultUrlAction action = (OpenResultUrlAction) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OpenResultUrlAction(this.webs, this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        s_2.t0(obj);
        // With an empty result list or a null URL, nothing is opened.
        WebResult result = (WebResult) Lists.firstOrNull(this.webs.getResults());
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
                    TabSession session = uriLauncher.session;
                    // When there is no session, the URL is not opened and nothing else is tried.
                    if (session != null) {
                        Bundle bundle = new Bundle();
                        PendingIntent sessionId = (PendingIntent) session.sessionId;
                        if (sessionId != null) {
                            // The session id is added only when present, under the Custom Tabs
                            // session-id extra key.
                            bundle.putParcelable("android.support.customtabs.extra.SESSION_ID", sessionId);
                        }
                        // A RemoteException from the service is dropped, so a failed call only
                        // means that no tab opens.
                        try {
                            TabService service = (TabService) session.service;
                            TabCallback callback = (TabCallback) session.callback;
                            ((TabServiceProxy) service).requestUri(callback, uri, bundle);
                        } catch (RemoteException ignored) {}
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
