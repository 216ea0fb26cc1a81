/*
 * Both Koin modules take all their definitions from InitLambda and differ only in the number
 * passed to it.
 */
package app.di

import app.inject.InitLambda
import org.koin.dsl.module

/** The app's singletons (InitLambda's default kind). */
object SingletonModule {
    @JvmField
    val module = module { InitLambda(5).invoke(this) }
}

/** The view models and the MainActivity-scoped UriLauncher (InitLambda kind 4). */
object ViewModelModule {
    @JvmField
    val module = module { InitLambda(4).invoke(this) }
}
