package app.dialog;

import alert.AlertDialogBuilder;
import alert.AlertParams;

import android.app.Dialog;

import com.aldevik.search.R;

import core.LazyMode;
import core.LazyValue;

import fragments.BaseDialogFragment;
import fragments.FragmentHost;
import fragments.HostActivity;

import initializers.LazyInitializer;

import io.ktor.utils.io.CoreUtils;

/**
 * Confirmation dialog for removing one history entry, described by the "suggestion_query" and
 * "app_history_pkg_name" arguments.
 */
public final class SearchHistoryDeleteDialogFragment extends BaseDialogFragment {
    public static final int resultCode;
    /**
     * Created on first access and guarded by a lock.
     */
    public final LazyValue viewModel = CoreUtils.lazy(LazyMode.SYNCHRONIZED, new LazyInitializer(this, 7));

    static {
        resultCode = 0;
    }

    @Override
    public final Dialog onCreateDialog() {
        FragmentHost host = this.host;
        HostActivity activity = host != null ? (HostActivity) host.activity : null;
        // The themed builder needs the host activity, so calling this on a detached fragment
        // throws.
        if (activity == null) throw new IllegalStateException("Activity cannot be null");
        AlertDialogBuilder builder = new AlertDialogBuilder(activity, R.style.AlertDialogTheme);
        // A missing query gives an empty title. A missing package name stays null and is passed on
        // unchanged.
        String suggestion = this.requireArguments().getString("suggestion_query", "");
        String pkgName = this.requireArguments().getString("app_history_pkg_name", null);
        builder.setTitle(suggestion);
        String message = this.requireContext().getResources().getString(R.string.search_history_delete);
        AlertParams params = (AlertParams) builder.params;
        params.message = message;
        String removeLabel = this.getResources().getString(R.string.remove_btn_label);
        RemoveHistoryClickListener removeListener = new RemoveHistoryClickListener(this, suggestion, pkgName);
        params.positiveText = removeLabel;
        params.positiveListener = removeListener;
        String cancelLabel = this.getResources().getString(R.string.cancel_btn_label);
        // Cancel uses case 1 of the shared listener, which does not dismiss the dialog itself.
        DialogButtonListener2 cancelListener = new DialogButtonListener2(1);
        params.negativeText = cancelLabel;
        params.negativeListener = cancelListener;
        return builder.create();
    }
}
