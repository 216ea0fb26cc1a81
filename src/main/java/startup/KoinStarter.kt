/*
 * One function object with two roles chosen by kind. Kind 0 configures a KoinApplication at
 * startup. Any other kind sets the base URL on a Ktor client's default request. The expected type
 * of arg follows the kind: a Context for 0 and an ApiClientFactory otherwise. A mismatch fails at
 * the cast.
 */
package startup

import android.content.Context
import app.di.SingletonModule
import app.di.ViewModelModule
import app.network.ApiClientFactory
import com.aldevik.data.network.YepUrls
import io.ktor.client.plugins.DefaultRequest
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication

/**
 * Kind 0: the Koin app declaration (the app's Context, BASE_URL, the two modules); the system property
 * search.api.base, when set, points BASE_URL at another server. Kind 1: a client's default request (BASE_URL).
 */
class KoinStarter(private val kind: Int, private val arg: Any) : (Any?) -> Unit {

    /**
     * A named entry point that simply delegates to invoke with the application.
     */
    fun configure(application: KoinApplication) = invoke(application)

    override fun invoke(p1: Any?) {
        if (kind == 0) {
            val application = p1 as KoinApplication
            application.androidContext(arg as Context)
            application.properties(mapOf("BASE_URL" to System.getProperty("search.api.base", YepUrls.API_BASE)))
            application.modules(SingletonModule.module, ViewModelModule.module)
        } else {
            (p1 as DefaultRequest.DefaultRequestBuilder).url((arg as ApiClientFactory).baseUrl)
        }
    }
}
