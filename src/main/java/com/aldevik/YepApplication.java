package com.aldevik;

import android.app.Application;

import container.KoinApplication;

import errors.KoinAlreadyStartedException;

import global.GlobalContext;

import shared.SharedHolder;

import startup.AndroidContextModule;
import startup.KoinStarter;

public final class YepApplication extends Application {
   public static final int $stable = 0;

   @Override
   public void onCreate() {
      try {
         super.onCreate();
         KoinStarter starter = new KoinStarter(0, this);
         // Holding the lock makes the check and the assignment one step, so a second start fails.
         synchronized (SharedHolder.lock) {
            KoinApplication application = new KoinApplication();
            if (SharedHolder.instance != null) {
               throw new KoinAlreadyStartedException("A Koin Application has already been started", 9);
            }
            // The instance is published before configure and start run, so it is already set while
            // they execute.
            SharedHolder.instance = application.koin;
            starter.configure(application);
            application.koin.start();
         }
         AndroidContextModule module = new AndroidContextModule(this);
         // The factory and the cleared instance change together under the class lock.
         synchronized (GlobalContext.class) {
            GlobalContext.factory = module;
            GlobalContext.instance = null;
         }
      } catch (Throwable thrown) {
         // Passes any throwable through unchanged, checked ones included; rethrow never returns.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
