/*
 * Reads an installed app's package name and label and launches it, all through the package manager
 * of the shared application context.
 */
package com.aldevik.shared.models.commons

import android.content.pm.ApplicationInfo
import com.aldevik.shared.ApplicationContextProvider

typealias AppInfo = android.content.pm.ApplicationInfo
fun launchApp(appInfo: AppInfo, callback: (() -> Unit)?) {
    val launchIntent = ApplicationContextProvider.appContext.packageManager.getLaunchIntentForPackage(appInfo.packageName)
    // A package with no launch activity yields a null intent and is skipped silently; the callback
    // runs only when startActivity throws.
    if (launchIntent != null) {
        try {
            ApplicationContextProvider.appContext.startActivity(launchIntent)
        } catch (e: Exception) {
            callback?.invoke()
        }
    }
}
fun getAppUniqueName(appInfo: ApplicationInfo): String {
    return appInfo.packageName
}
fun getApplicationLabel(appInfo: ApplicationInfo): String {
    return ApplicationContextProvider.appContext.packageManager.getApplicationLabel(appInfo).toString()
}
