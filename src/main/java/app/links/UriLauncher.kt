/*
 * Opens web links from a Context. open reads the first open-in-app setting value and launches
 * either a custom tab or an ACTION_VIEW intent. At construction it binds the device's custom-tabs
 * service if one is found, warms it up and keeps a session for every tab it builds.
 */
package app.links

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import app.launcher.SettingsSources
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * Opens a page in a custom tab when the open-in-app setting is on, else in the browser. The session
 * of a bound custom-tabs service, when the device has one, lets a page be pre-warmed.
 */
class UriLauncher(private val context: Context, private val settings: SettingsSources) {

    /**
     * Null until the service connects, and null again after it disconnects. The Builder accepts
     * null, so a tab is built either way.
     */
    var session: CustomTabsSession? = null

    init {
        CustomTabsClient.getPackageName(context, null)?.let { packageName ->
            CustomTabsClient.bindCustomTabsService(context, packageName, object : CustomTabsServiceConnection() {
                override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
                    client.warmup(0)
                    session = client.newSession(null)
                }

                override fun onServiceDisconnected(name: ComponentName) {
                    session = null
                }
            })
        }
    }

    fun open(uri: Uri) {
        // runBlocking blocks the calling thread until openInAppFlow emits its first value.
        if (runBlocking { settings.openInAppFlow.first() }) {
            val tab = CustomTabsIntent.Builder(session).build()
            // Starting an activity from a Context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK, and context may be any Context.
            tab.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            tab.launchUrl(context, uri)
        } else {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
