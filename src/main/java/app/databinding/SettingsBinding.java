/*
 * Builds the settings screen binding directly from an inflated root: mapBindings collects the
 * views listed in viewIds, and the private constructor hands eight of them to SettingsBindingBase
 * and tags the root with this binding. The flags go from -1 to 1 at the end of construction and
 * back to 0 on the next executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.aldevik.search.R;

/**
 * Binds the settings layout. No values are bound, so executeBindings() only clears the flags.
 */
public final class SettingsBinding extends SettingsBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1, and the constructor's invalidateAll() replaces it with 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.app_bar, 1);
        viewIds.put(R.id.general_settings, 2);
        viewIds.put(R.id.general_settings_label, 3);
        viewIds.put(R.id.general_settings_summary, 4);
        viewIds.put(R.id.safe_search_settings, 5);
        viewIds.put(R.id.safe_search_settings_label, 6);
        viewIds.put(R.id.safe_search_settings_summary, 7);
        viewIds.put(R.id.search_history_settings, 8);
        viewIds.put(R.id.search_history_settings_label, 9);
        viewIds.put(R.id.search_history_settings_summary, 10);
        viewIds.put(R.id.location_settings, 11);
        viewIds.put(R.id.location_settings_label, 12);
        viewIds.put(R.id.location_settings_summary, 13);
    }

    public SettingsBinding(View root) {
        // Fourteen slots: slot 0 is the root and slots 1 to 13 are the ids put into viewIds, so
        // each index used below matches one put() above.
        this(root, mapBindings(root, 14, null, viewIds));
    }

    private SettingsBinding(View root, Object[] views) {
        // By viewIds, slot 1 is app_bar as the toolbar, slots 2, 11, 5 and 8 are the setting rows,
        // and 13, 7 and 10 their summaries; the order must match SettingsBindingBase's parameters.
        super(null, root, (Toolbar) views[1], (LinearLayout) views[2], (LinearLayout) views[11], (TextView) views[13],
                (LinearLayout) views[5], (TextView) views[7], (LinearLayout) views[8], (TextView) views[10]);
        TextView generalSettingsLabel = (TextView) views[3];
        TextView generalSettingsSummary = (TextView) views[4];
        TextView locationSettingsLabel = (TextView) views[12];
        TextView safeSearchSettingsLabel = (TextView) views[6];
        TextView searchHistorySettingsLabel = (TextView) views[9];
        ((LinearLayout) views[0]).setTag(null);
        // views[0] is the root, so its tag is cleared on the line above and then set to this
        // binding under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // invalidateAll() runs last, after every field has been assigned.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
