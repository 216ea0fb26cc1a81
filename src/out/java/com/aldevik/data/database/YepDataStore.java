/*
 * Holds a single shared holder of constants: the settings store name yep_settings, fixed query
 * strings for error and offline cases, and an f_2 instance created with the name yep_dev_mode.
 */
package com.aldevik.data.database;

import t0.f_2;

public final class YepDataStore {
    public static final String CLIENT_ERROR_QUERY = "client error";
    private static final f_2 YEP_DEV_MODE;
    public static final String YEP_DATASTORE_NAME = "yep_settings";
    public static final YepDataStore INSTANCE = new YepDataStore();
    public static final String SERVER_ERROR_QUERY = "server error";
    public static final String OFFLINE_ERROR_QUERY = "offline error";
    public static final String TIMEOUT_ERROR_QUERY = "timeout error";
    public static final String OFFLINE_PLANE_QUERY = "offline plane";
    public static final String OFFLINE_WIFI_QUERY = "offline wifi";
    public static final String OFFLINE_DATA_QUERY = "offline data";

    static {
        // Built once during class initialisation and returned by the getter, so every caller gets
        // the same instance.
        YEP_DEV_MODE = new f_2("yep_dev_mode");
    }

    /**
     * Private, so INSTANCE is the only instance.
     */
    private YepDataStore() {
    }

    public final f_2 getYEP_DEV_MODE() {
        return YEP_DEV_MODE;
    }
}
