package app.launcher;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.aldevik.shared.state.LocationState;
import com.aldevik.shared.state.SafeSearchState;
import com.aldevik.shared.state.SaveHistoryState;
import datastore.IndexedFlowMapper;
import kotlinx.coroutines.flow.Flow;

/**
 * Builds one flow per setting over the same DataStore.
 */
public final class SettingsSources {
    public final DataStore<Preferences> dataSource;
    public final IndexedFlowMapper<Boolean> openInAppFlow; // open_in_app
    public final IndexedFlowMapper<SafeSearchState> safeSearchFlow; // safe_search
    public final IndexedFlowMapper<SaveHistoryState> saveHistoryFlow; // save_history
    public final Flow<LocationState> locationFlow; // selected_location, else detected_location
    public final IndexedFlowMapper<LocationState> detectedLocationFlow; // detected_location
    public final IndexedFlowMapper<Boolean> yepDevModeFlow; // yep_dev_mode

    public SettingsSources(DataStore<Preferences> dataStore) {
        this.dataSource = dataStore;
        // Each mapper gets its own getData() result.
        // The int picks the IndexedFlowMapper variant. Indices 2 to 6 are each used once, so no
        // two flows share one.
        this.openInAppFlow = new IndexedFlowMapper(dataStore.getData(), 2);
        this.safeSearchFlow = new IndexedFlowMapper(dataStore.getData(), 3);
        this.saveHistoryFlow = new IndexedFlowMapper(dataStore.getData(), 4);
        // kind 1 makes SourceFlowMapper wrap the collector in an AppSuggestionFlow that takes this
        // SettingsSources as its owner.
        this.locationFlow = new SourceFlowMapper(dataStore.getData(), this, 1);
        this.detectedLocationFlow = new IndexedFlowMapper(dataStore.getData(), 5);
        this.yepDevModeFlow = new IndexedFlowMapper(dataStore.getData(), 6);
    }
}
