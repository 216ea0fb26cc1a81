/*
 * Collects search states from a flow and updates a results tab fragment. SEARCHING is ignored. A
 * results state starts a first-result prefetch and sets where list dividers begin. An error state
 * fills the error panel. For errors, a generic offline error may first be refined into a Wi-Fi,
 * data or airplane-mode variant from the active network. The refined error then chooses the image,
 * headline, message, request-id line and retry visibility. The fragment's dividerItemDecoration,
 * searchErrorParser and binding are read directly, so they must be set before a matching state is
 * emitted. emit never suspends and returns Unit.
 */
package app.results2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.databinding.SearchErrorBindingBase;
import app.databinding.SwipeRefreshListBinding;
import app.widget.DividerItemDecoration;

import com.aldevik.search.R;
import com.aldevik.shared.models.Webs;
import com.aldevik.shared.state.SearchErrorState;
import com.aldevik.shared.state.SearchState;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import androidx.recyclerview.widget.RecyclerView.ItemDecoration;

import androidx.appcompat.content.res.AppCompatResources;

import search.results.SearchErrorParser;

import kotlin.text.StringsKt;

public final class SearchStateObserver implements FlowCollector {
    public final ResultsTabFragment fragment;

    public SearchStateObserver(ResultsTabFragment resultsTabFragment) {
        this.fragment = resultsTabFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Every emitted value must be a SearchState; any other type fails this cast with
        // ClassCastException.
        SearchState state = (SearchState) obj;
        // A SEARCHING state skips every branch and returns Unit, leaving the UI untouched.
        if (!(state instanceof SearchState.SEARCHING)) {
            boolean isResults = state instanceof SearchState.RESULTS;
            int sitelinkMinPosition = 0;
            // Divider start used unless the results carry a correction or report zero total.
            int dividerMinPosition = 1;
            ResultsTabFragment resultsTabFragment = this.fragment;
            if (isResults) {
                Webs results = ((SearchState.RESULTS) state).getResults();
                // Throws NullPointerException if the fragment reference is null; the returned
                // class is unused.
                resultsTabFragment.getClass();
                // The first result is prefetched in its own coroutine on the fragment's scope, so
                // the decoration updates below run without waiting for it.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(resultsTabFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new FirstResultPrefetchCoroutine(results, resultsTabFragment).invoke(c));
                ItemDecoration itemDecoration = resultsTabFragment.dividerItemDecoration;
                // An unset decoration throws UninitializedPropertyAccessException instead of
                // silently skipping the divider update.
                if (itemDecoration == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dividerItemDecoration");
                    throw null;
                }
                // Only a DividerItemDecoration has minPosition, so any other decoration type is
                // left as it is.
                if (itemDecoration instanceof DividerItemDecoration) {
                    // Examples: a correction present gives 2; no correction with total 0 gives 2;
                    // no correction with total null or 15 keeps 1.
                    if (results.getCorrection() == null) {
                        Integer total = results.getTotal();
                        if (total != null && total.intValue() == 0) {
                            dividerMinPosition = 2;
                        }
                    } else {
                        dividerMinPosition = 2;
                    }
                    ItemDecoration itemDecoration2 = resultsTabFragment.dividerItemDecoration;
                    if (itemDecoration2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dividerItemDecoration");
                        throw null;
                    }
                    ((DividerItemDecoration) itemDecoration2).minPosition = dividerMinPosition;
                }
            } else {
                // Any state other than SEARCHING, RESULTS or a SearchErrorState throws
                // NoWhenBranchMatchedException.
                if (!(state instanceof SearchErrorState)) {
                    throw new NoWhenBranchMatchedException();
                }
                SearchErrorState error = (SearchErrorState) state;
                resultsTabFragment.getClass();
                // Taken from the incoming error before any refinement, and reused later to decide
                // retry visibility.
                boolean isOffline = error instanceof SearchErrorState.OfflineError;
                // In offline mode the generic error is kept as it is. Otherwise the active network
                // decides: Wi-Fi is checked first, then cellular, then
                // the airplane-mode setting, and if none applies the error stays plain offline.
                if (isOffline && !resultsTabFragment.getTabViewModel().offlineMode) {
                    SearchErrorParser searchErrorParser = resultsTabFragment.searchErrorParser;
                    if (searchErrorParser == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("searchErrorParser");
                        throw null;
                    }
                    Context context = searchErrorParser.context;
                    ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                    // With null capabilities, for example when there is no usable active network,
                    // only the airplane-mode setting decides between airplane and plain offline.
                    if (networkCapabilities != null) {
                        // Example: a Wi-Fi network reported active while the search still failed
                        // offline becomes OfflineWifiError, even if airplane mode is also on.
                        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                            error = SearchErrorState.OfflineWifiError.INSTANCE;
                        } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                            error = SearchErrorState.OfflineDataError.INSTANCE;
                        } else if (Settings.Global.getInt(context.getContentResolver(), "airplane_mode_on", 0) != 0) {
                            error = SearchErrorState.OfflineAirplaneError.INSTANCE;
                        } else {
                            error = SearchErrorState.OfflineError.INSTANCE;
                        }
                    } else if (Settings.Global.getInt(context.getContentResolver(), "airplane_mode_on", 0) != 0) {
                        error = SearchErrorState.OfflineAirplaneError.INSTANCE;
                    } else {
                        error = SearchErrorState.OfflineError.INSTANCE;
                    }
                }
                SwipeRefreshListBinding binding = resultsTabFragment.binding;
                // The fragment's view binding must exist; a null binding, such as after the view
                // is destroyed, throws here.
                Intrinsics.checkNotNull(binding);
                SearchErrorBindingBase buttonViewBinding = binding.searchError;
                ImageView errorImage = buttonViewBinding.errorImage;
                // The field is re-checked before each use because it is read afresh every time
                // rather than held in a local.
                if (resultsTabFragment.searchErrorParser == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchErrorParser");
                    throw null;
                }
                Intrinsics.checkNotNullParameter(error, "errorState");
                boolean isClientError = error instanceof SearchErrorState.ClientError;
                int imageRes;
                // Client, server and timeout errors get the loading-error image, the four offline
                // variants get the offline image, and any other error throws.
                if (!isClientError && !(error instanceof SearchErrorState.ServerError)
                        && !Intrinsics.areEqual(error, SearchErrorState.TimeoutError.INSTANCE)) {
                    if (!Intrinsics.areEqual(error, SearchErrorState.OfflineError.INSTANCE)
                            && !Intrinsics.areEqual(error, SearchErrorState.OfflineWifiError.INSTANCE)
                            && !Intrinsics.areEqual(error, SearchErrorState.OfflineDataError.INSTANCE)
                            && !Intrinsics.areEqual(error, SearchErrorState.OfflineAirplaneError.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    imageRes = R.drawable.ic_offline_error;
                } else {
                    imageRes = R.drawable.ic_loading_error;
                }
                errorImage.setImageResource(imageRes);
                SearchErrorParser searchErrorParser3 = resultsTabFragment.searchErrorParser;
                if (searchErrorParser3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchErrorParser");
                    throw null;
                }
                int headlineRes;
                // Headline mapping: client, server or timeout → couldn't-load; OfflineError →
                // offline; Wi-Fi or data → no connection; airplane → airplane mode.
                if (!isClientError && !(error instanceof SearchErrorState.ServerError)
                        && !Intrinsics.areEqual(error, SearchErrorState.TimeoutError.INSTANCE)) {
                    if (Intrinsics.areEqual(error, SearchErrorState.OfflineError.INSTANCE)) {
                        headlineRes = R.string.offline_error_headline;
                    } else if (!Intrinsics.areEqual(error, SearchErrorState.OfflineWifiError.INSTANCE)
                            && !Intrinsics.areEqual(error, SearchErrorState.OfflineDataError.INSTANCE)) {
                        if (!Intrinsics.areEqual(error, SearchErrorState.OfflineAirplaneError.INSTANCE)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        headlineRes = R.string.airplane_mode_error_headline;
                    } else {
                        headlineRes = R.string.no_connection_error_headline;
                    }
                } else {
                    headlineRes = R.string.error_couldnt_load_results;
                }
                String headline = searchErrorParser3.context.getResources().getString(headlineRes);
                Intrinsics.checkNotNullExpressionValue(headline, "getString(...)");
                buttonViewBinding.headline.setText(headline);
                SearchErrorParser searchErrorParser4 = resultsTabFragment.searchErrorParser;
                if (searchErrorParser4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchErrorParser");
                    throw null;
                }
                int messageRes;
                // Each of the seven known error kinds has its own message; an unknown kind throws
                // before any text is set.
                if (isClientError) {
                    messageRes = R.string.client_error_msg;
                } else if (error instanceof SearchErrorState.ServerError) {
                    messageRes = R.string.server_error_msg;
                } else if (Intrinsics.areEqual(error, SearchErrorState.TimeoutError.INSTANCE)) {
                    messageRes = R.string.server_timeout_msg;
                } else if (Intrinsics.areEqual(error, SearchErrorState.OfflineError.INSTANCE)) {
                    messageRes = R.string.offline_error_msg;
                } else if (Intrinsics.areEqual(error, SearchErrorState.OfflineWifiError.INSTANCE)) {
                    messageRes = R.string.no_connection_error_wifi_msg;
                } else if (Intrinsics.areEqual(error, SearchErrorState.OfflineDataError.INSTANCE)) {
                    messageRes = R.string.no_connection_error_data_msg;
                } else {
                    if (!Intrinsics.areEqual(error, SearchErrorState.OfflineAirplaneError.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    messageRes = R.string.airplane_mode_error_msg;
                }
                boolean isServerError = error instanceof SearchErrorState.ServerError;
                Context messageContext = searchErrorParser4.context;
                String message;
                if (isServerError && ((SearchErrorState.ServerError) error).getRequestId() == null) {
                    // Without a request id only the first sentence of the server error message is shown
                    String serverMessage = messageContext.getResources().getString(R.string.server_error_msg);
                    Intrinsics.checkNotNullExpressionValue(serverMessage, "getString(...)");
                    String[] delimiters = {"."};
                    List parts;
                    // Limit 0 keeps all pieces and only the first is used, so "Server failed. Use
                    // the code below." gives "Server failed.". A message with no period comes back
                    // whole with a period appended.
                    parts = StringsKt.split(serverMessage, delimiters, false, 0);
                    message = parts.get(0) + ".";
                } else {
                    message = messageContext.getResources().getString(messageRes);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                }
                buttonViewBinding.message.setText(message);
                if (resultsTabFragment.searchErrorParser == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchErrorParser");
                    throw null;
                }
                // Only client and server errors carry a request id. Timeout and the offline
                // variants yield null, and an unknown kind throws.
                String requestId;
                if (isClientError) {
                    requestId = ((SearchErrorState.ClientError) error).getRequestId();
                } else if (isServerError) {
                    requestId = ((SearchErrorState.ServerError) error).getRequestId();
                } else {
                    if (!Intrinsics.areEqual(error, SearchErrorState.TimeoutError.INSTANCE)
                            && !Intrinsics.areEqual(error, SearchErrorState.OfflineError.INSTANCE)
                            && !Intrinsics.areEqual(error, SearchErrorState.OfflineWifiError.INSTANCE)
                            && !Intrinsics.areEqual(error, SearchErrorState.OfflineDataError.INSTANCE)
                            && !Intrinsics.areEqual(error, SearchErrorState.OfflineAirplaneError.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    requestId = null;
                }
                // The error-code line is hidden whenever there is no request id and shown
                // otherwise.
                int errorCodeVisibility = requestId == null ? View.GONE : View.VISIBLE;
                TextView textView = buttonViewBinding.errorCode;
                textView.setVisibility(errorCodeVisibility);
                if (requestId != null) {
                    SearchErrorParser searchErrorParser6 = resultsTabFragment.searchErrorParser;
                    if (searchErrorParser6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("searchErrorParser");
                        throw null;
                    }
                    // Two spaces are appended and the last one is covered by the copy icon,
                    // leaving one space between the id and the icon.
                    SpannableStringBuilder errorCodeText = new SpannableStringBuilder(requestId).append("  ");
                    Drawable copyIcon = AppCompatResources.getDrawable(searchErrorParser6.context, R.drawable.ic_copy_error_code);
                    // getDrawable can return null, and this makes a missing icon fail fast here.
                    Intrinsics.checkNotNull(copyIcon);
                    // An ImageSpan lays out using the drawable's bounds, so they are set to the
                    // intrinsic size; with empty bounds the icon would take no space.
                    copyIcon.setBounds(0, 0, copyIcon.getIntrinsicWidth(), copyIcon.getIntrinsicHeight());
                    errorCodeText.setSpan(new ImageSpan(copyIcon, ImageSpan.ALIGN_BOTTOM), errorCodeText.length() - 1, errorCodeText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(errorCodeText);
                    textView.setOnClickListener(new DispatchingClickListener(resultsTabFragment, 1, requestId));
                }
                // Retry is hidden for errors that arrived as offline, even after refinement to
                // Wi-Fi, data or airplane, and is shown for client, server and timeout errors.
                int retryVisibility = !isOffline ? View.VISIBLE : View.GONE;
                buttonViewBinding.retryButton.setVisibility(retryVisibility);
            }
        }
        return Unit.INSTANCE;
    }
}
