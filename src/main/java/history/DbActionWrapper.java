package history;

import app.sqlite.SqlConnection;

import app.runtime.UnitValue;

import io.ktor.utils.io.Checks;

import app.startup.KoinStarter;

import app.httpclient.HttpClientBuilder;

import app.keys.PluginKey;

import app.injection.KoinConfig;
import app.injection.KoinPlugin;
import app.injection.PluginKeys;

import app.modules.ModulesPlugin;

import app.network.ApiClientFactory;
import app.network.ModulesInstaller;

import app.functions.Transform;

import app.di.ModuleSet;

/**
 * One Transform type where mode picks the action. Mode 0 inserts a HistoryEntity, mode 1 inserts
 * an AppHistoryEntity, and any other mode configures an HttpClientBuilder. target and argument
 * must have the types cast for that mode, or invoke throws ClassCastException.
 */
public final class DbActionWrapper implements Transform {
    public final int mode;
    public final Object target;
    public final Object argument;

    public DbActionWrapper(Object target, int mode, Object argument) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object connection) {
        switch (this.mode) {
            case 0:
                HistoryDao2 historyDao2 = (HistoryDao2) this.target;
                HistoryEntity historyEntity = (HistoryEntity) this.argument;
                SqlConnection sqlConnection = (SqlConnection) connection;
                Checks.checkParameter("this$0", historyDao2);
                Checks.checkParameter("$history", historyEntity);
                Checks.checkParameter("_connection", sqlConnection);
                // The DAO's mode-0 adapter binds the query text, then the timestamp.
                historyDao2.historyInserter.insert(sqlConnection, historyEntity);
                return UnitValue.INSTANCE;
            case 1:
                HistoryDao2 historyDao22 = (HistoryDao2) this.target;
                AppHistoryEntity appHistoryEntity = (AppHistoryEntity) this.argument;
                SqlConnection sqlConnection2 = (SqlConnection) connection;
                Checks.checkParameter("this$0", historyDao22);
                Checks.checkParameter("$appHistory", appHistoryEntity);
                Checks.checkParameter("_connection", sqlConnection2);
                // The DAO's mode-1 adapter binds the package name, then the timestamp.
                historyDao22.appHistoryInserter.insert(sqlConnection2, appHistoryEntity);
                return UnitValue.INSTANCE;
            default:
                // Configures the HTTP client: installs the two plugins
                ApiClientFactory apiClientFactory = (ApiClientFactory) this.target;
                ModuleSet moduleSet = (ModuleSet) this.argument;
                HttpClientBuilder httpClientBuilder = (HttpClientBuilder) connection;
                Checks.checkParameter("this$0", apiClientFactory);
                Checks.checkParameter("$modules", moduleSet);
                Checks.checkParameter("$this$HttpClient", httpClientBuilder);
                KoinStarter koinStarter = new KoinStarter(1, apiClientFactory);
                PluginKey pluginKey = PluginKeys.DEFAULT;
                // The Koin plugin is installed before the modules plugin.
                httpClientBuilder.install(KoinPlugin.KEY, new KoinConfig(0, koinStarter));
                httpClientBuilder.install(ModulesPlugin.KEY, new ModulesInstaller(moduleSet, 0));
                return UnitValue.INSTANCE;
        }
    }
}
