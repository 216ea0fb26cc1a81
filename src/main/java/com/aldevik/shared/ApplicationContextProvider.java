/*
 * Stores the application context in a static field when the startup library runs this initializer,
 * and returns a shared marker object as the result.
 */
package com.aldevik.shared;

import android.content.Context;

import java.util.Collections;

import androidx.startup.Initializer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.inject.ContextProviderInitializer;

public final class ApplicationContextProvider implements Initializer {
   /**
    * Stays null until create has run.
    */
   public static Context appContext;

   @Override
   public final List dependencies() {
      // No dependencies, so the startup library can run it before anything else.
      return Collections.emptyList();
   }

   @Override
   public final Object create(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      appContext = context.getApplicationContext();
      return ContextProviderInitializer.INSTANCE;
   }
}
