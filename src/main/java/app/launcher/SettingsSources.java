package app.launcher;

import flow.Flow;
import datastore.DataUpdater;
import datastore.IndexedFlowMapper;

/**
 * Builds one flow per setting over the same DataUpdater.
 */
public final class SettingsSources {
    public final DataUpdater dataSource;
    public final IndexedFlowMapper historyFlow;
    public final IndexedFlowMapper locationFlow;
    public final IndexedFlowMapper safeSearchFlow;
    public final SourceFlowMapper suggestionFlow;
    public final IndexedFlowMapper saveHistoryFlow;
    public final IndexedFlowMapper detectedFlow;

    public SettingsSources(DataUpdater dataUpdater) {
        this.dataSource = dataUpdater;
        // Each mapper gets its own getScope() result.
        Flow flow = dataUpdater.getScope();
        // The int picks the IndexedFlowMapper variant. Indices 2 to 6 are each used once, so no
        // two flows share one.
        this.historyFlow = new IndexedFlowMapper(flow, 2);
        Flow flow2 = dataUpdater.getScope();
        this.locationFlow = new IndexedFlowMapper(flow2, 3);
        Flow flow3 = dataUpdater.getScope();
        this.safeSearchFlow = new IndexedFlowMapper(flow3, 4);
        Flow flow4 = dataUpdater.getScope();
        // kind 1 makes SourceFlowMapper wrap the collector in an AppSuggestionFlow that takes this
        // SettingsSources as its owner.
        this.suggestionFlow = new SourceFlowMapper(flow4, this, 1);
        Flow flow5 = dataUpdater.getScope();
        this.saveHistoryFlow = new IndexedFlowMapper(flow5, 5);
        Flow flow6 = dataUpdater.getScope();
        this.detectedFlow = new IndexedFlowMapper(flow6, 6);
    }
}
