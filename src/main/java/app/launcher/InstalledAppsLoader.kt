/*
 * Rebuilds the store's installed-app map from every activity that answers the main launcher
 * intent, keyed by application label. The previous map is replaced in one assignment.
 */
package app.launcher

import android.content.Intent
import android.content.pm.PackageManager
import com.aldevik.shared.ApplicationContextProvider
import kotlinx.coroutines.CoroutineScope

class InstalledAppsLoader(
    @JvmField val repository: HistoryRepository,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val store = repository.appStore
        val packageManager = ApplicationContextProvider.appContext.packageManager
        val intent = Intent("android.intent.action.MAIN", null).addCategory("android.intent.category.LAUNCHER")
        val queryIntentActivitiesCompat =
            packageManager.queryIntentActivities(intent, PackageManager.GET_META_DATA)
        // Launcher activities keyed by their application label.
        val apps = queryIntentActivitiesCompat.associate { info ->
            val applicationInfo = packageManager.getApplicationInfo(info.activityInfo.packageName, 0)
            packageManager.getApplicationLabel(applicationInfo).toString() to applicationInfo
        }
        store.installedApps = apps
    }
}
