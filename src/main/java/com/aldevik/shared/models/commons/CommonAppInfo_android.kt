package com.aldevik.shared.models.commons

import android.content.pm.ApplicationInfo
import io.ktor.utils.io.b0_2

actual typealias AppInfo = android.content.pm.ApplicationInfo
/**
 * Nothing happens when the package has no launch intent. The callback runs only when startActivity
 * throws.
 */
actual fun launchApp(appInfo: AppInfo, callback: (() -> Unit)?) {
    val launchIntent = b0_2.c0().packageManager.getLaunchIntentForPackage(appInfo.packageName)
    if (launchIntent != null) {
        try {
            b0_2.c0().startActivity(launchIntent)
        } catch (e: Exception) {
            callback?.invoke()
        }
    }
}
actual fun getAppUniqueName(appInfo: ApplicationInfo): String {
    return appInfo.packageName
}
actual fun getApplicationLabel(appInfo: ApplicationInfo): String {
    return b0_2.c0().packageManager.getApplicationLabel(appInfo).toString()
}
