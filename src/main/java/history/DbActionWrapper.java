/*
 * A single callback whose meaning depends on mode. Modes 0 and 1 take an SQLite connection and
 * insert the held entity through the held HistoryDao_Impl, as a HistoryEntity or an
 * AppHistoryEntity. Any other mode takes a Ktor client configuration and installs default-request
 * and content-negotiation setup built from the held factory and serializers module. The types of
 * target, argument and the invoke parameter must match the mode, or the casts throw
 * ClassCastException.
 */
package history;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;

import startup.KoinStarter;

import io.ktor.client.HttpClientConfig;

import io.ktor.client.plugins.DefaultRequest;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation;

import app.network.ApiClientFactory;
import app.network.ModulesInstaller;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.modules.SerializersModule;

public final class DbActionWrapper implements Function1 {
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
                HistoryDao_Impl historyDao = (HistoryDao_Impl) this.target;
                HistoryEntity historyEntity = (HistoryEntity) this.argument;
                SQLiteConnection sqlConnection = (SQLiteConnection) connection;
                historyDao.historyInserter.insert(sqlConnection, historyEntity);
                // Unit.INSTANCE is the Kotlin unit value that a Unit-returning Function1 must give
                // back.
                return Unit.INSTANCE;
            case 1:
                HistoryDao_Impl appHistoryDao = (HistoryDao_Impl) this.target;
                AppHistoryEntity appHistoryEntity = (AppHistoryEntity) this.argument;
                SQLiteConnection sqlConnection2 = (SQLiteConnection) connection;
                appHistoryDao.appHistoryInserter.insert(sqlConnection2, appHistoryEntity);
                return Unit.INSTANCE;
            default:
                // Configures the HTTP client: installs the two plugins
                ApiClientFactory apiClientFactory = (ApiClientFactory) this.target;
                SerializersModule moduleSet = (SerializersModule) this.argument;
                HttpClientConfig httpClientBuilder = (HttpClientConfig) connection;
                // The factory is wrapped as the configuration block that DefaultRequest applies.
                KoinStarter koinStarter = new KoinStarter(1, apiClientFactory);
                httpClientBuilder.install(DefaultRequest.Plugin, koinStarter);
                httpClientBuilder.install(ContentNegotiation.Plugin, new ModulesInstaller(moduleSet, 0));
                return Unit.INSTANCE;
        }
    }
}
