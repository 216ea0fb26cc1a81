/*
 * Provides a main-looper Handler that delivers messages asynchronously where the platform allows,
 * chosen by API level through reflection and falling back to an ordinary Handler.
 */
package app.util.looper

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.InvocationTargetException

object MainThreadHandler {
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Builds the main-thread context once; the result is not kept.
        runCatching {
            HandlerContext(Looper.getMainLooper().asyncIfPossible())
        }.getOrNull()
    }

    @JvmStatic
    @Throws(
        IllegalAccessException::class,
        InstantiationException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun Looper.asyncIfPossible(): Handler {
        // From API 28, the static createAsync factory is called reflectively.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            ).invoke(null, this) as Handler
        }

        // Older levels look up the (Looper, Callback, Boolean) constructor and call it with a null
        // callback and async true. If that constructor is absent, a plain synchronous Handler is
        // returned.
        val constructor = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.java
            )
        } catch (e: NoSuchMethodException) {
            return Handler(this)
        }
        return constructor.newInstance(this, null, true)
    }
}
