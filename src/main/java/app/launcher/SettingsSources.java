package app.launcher;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import com.aldevik.shared.state.LocationState;
import com.aldevik.shared.state.SafeSearchState;
import com.aldevik.shared.state.SaveHistoryState;
import datastore.IndexedFlowMapper;
import kotlinx.coroutines.flow.Flow;

/**
 * Builds one flow per setting over the same DataUpdater.
 */
public final class SettingsSources {
    public final DataStore<Preferences> dataSource;
    public final IndexedFlowMapper<Boolean> historyFlow; // open_in_app
    public final IndexedFlowMapper<SafeSearchState> locationFlow; // safe_search
    public final IndexedFlowMapper<SaveHistoryState> safeSearchFlow; // save_history
    public final Flow<LocationState> suggestionFlow; // selected_location, else detected_location
    public final IndexedFlowMapper<LocationState> saveHistoryFlow; // detected_location
    public final IndexedFlowMapper<Boolean> detectedFlow; // yep_dev_mode

    public SettingsSources(DataStore<Preferences> dataUpdater) {
        this.dataSource = dataUpdater;
        // Each mapper gets its own getScope() result.
        Flow flow = dataUpdater.getData();
        // The int picks the IndexedFlowMapper variant. Indices 2 to 6 are each used once, so no
        // two flows share one.
        this.historyFlow = new IndexedFlowMapper(flow, 2);
        Flow flow2 = dataUpdater.getData();
        this.locationFlow = new IndexedFlowMapper(flow2, 3);
        Flow flow3 = dataUpdater.getData();
        this.safeSearchFlow = new IndexedFlowMapper(flow3, 4);
        Flow flow4 = dataUpdater.getData();
        // kind 1 makes SourceFlowMapper wrap the collector in an AppSuggestionFlow that takes this
        // SettingsSources as its owner.
        this.suggestionFlow = new SourceFlowMapper(flow4, this, 1);
        Flow flow5 = dataUpdater.getData();
        this.saveHistoryFlow = new IndexedFlowMapper(flow5, 5);
        Flow flow6 = dataUpdater.getData();
        this.detectedFlow = new IndexedFlowMapper(flow6, 6);
    }
}
