/*
 * Starts process-wide services when the app process is created, in a fixed order: the context
 * provider runs first, then Koin is started and configured, then Coil gets its image loader
 * factory. The Koin start runs under a lock on GlobalContext, so the already-started check and the
 * start cannot interleave. Any failure, checked or not, is rethrown unchanged.
 */
package com.aldevik;

import android.app.Application;

import androidx.startup.AppInitializer;

import com.aldevik.shared.ApplicationContextProvider;

import org.koin.core.KoinApplication;

import org.koin.core.error.KoinAppAlreadyStartedException;

import coil.Coil;

import org.koin.core.context.GlobalContext;

import startup.AppImageLoaderFactory;
import startup.KoinStarter;

public final class YepApplication extends Application {
   public static final int $stable = 0;

   @Override
   public void onCreate() {
      try {
         super.onCreate();
         // Runs the context provider here when no startup provider has run it (it runs once either way).
         AppInitializer.getInstance(this).initializeComponent((Class) ApplicationContextProvider.class);
         KoinStarter starter = new KoinStarter(0, this);
         synchronized (GlobalContext.INSTANCE) {
            KoinApplication application = KoinApplication.Companion.init();
            // A second start in the same process fails here rather than replacing the container
            // that is already running.
            if (GlobalContext.INSTANCE.getOrNull() != null) {
               throw new KoinAppAlreadyStartedException("A Koin Application has already been started");
            }
            GlobalContext.INSTANCE.startKoin(application);
            // Definitions are loaded only after the application is registered globally, and eager
            // instances are built after that, once the definitions exist.
            starter.configure(application);
            application.createEagerInstances();
         }
         AppImageLoaderFactory factory = new AppImageLoaderFactory(this);
         Coil.setImageLoader(factory);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
