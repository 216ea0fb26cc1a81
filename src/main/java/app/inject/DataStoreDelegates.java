package app.inject;

import coroutines.DispatcherPool;

import delegates.PreferenceStoreDelegate;

import io.ktor.utils.io.b0_2;

import reflect.CallableRef;
import reflect.PropertyRef;

import util.PropertyInfo;
import util.TextBindingAdapters;

public abstract class DataStoreDelegates {
    /**
     * This is metadata for a property named dataStore whose getter takes a Context and returns a
     * DataStore.
     */
    public static final PropertyInfo[] properties = new PropertyInfo[]{new PropertyRef(CallableRef.NO_RECEIVER, DataStoreDelegates.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
    public static final PreferenceStoreDelegate dataStoreDelegate;

    static {
        // Kind 0 makes the delegate build its preference migrations from the Context it receives.
        InitLambda produceMigrations$default = new InitLambda(0);
        // Built once during static initialisation, the delegate's scope pairs the io dispatcher
        // with a fresh job.
        dataStoreDelegate = new PreferenceStoreDelegate(
                produceMigrations$default,
                TextBindingAdapters.scopeOf(
                        b0_2.G0(
                                DispatcherPool.io,
                                TextBindingAdapters.newJob()
                        )
                )
        );
    }

}
