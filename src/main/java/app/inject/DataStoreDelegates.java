/*
 * Holds the lazily created preferences DataStore delegate for the file "yep_settings", plus the
 * Kotlin reflection metadata for a dataStore property on Context that such a delegate is read
 * through.
 */
package app.inject;

import kotlinx.coroutines.Dispatchers;

import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.SupervisorKt;

public abstract class DataStoreDelegates {
    public static final KProperty[] properties = new KProperty[]{new PropertyReference1Impl(CallableReference.NO_RECEIVER, DataStoreDelegates.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
    public static final ReadOnlyProperty dataStoreDelegate;

    static {
        // Kind 0 of InitLambda supplies migrations from the default SharedPreferences file.
        InitLambda produceMigrations = new InitLambda(0);
        // The supervisor job keeps one failed store task from cancelling the IO scope.
        dataStoreDelegate = PreferenceDataStoreDelegateKt.preferencesDataStore(
                "yep_settings", null,
                produceMigrations,
                CoroutineScopeKt.CoroutineScope(
                        Dispatchers.getIO().plus(
                                SupervisorKt.SupervisorJob(null)
                        )
                )
        );
    }

}
