package com.aldevik.shared;

import android.content.Context;

import collections.EmptyValues;

import initializer.Initializer;

import io.ktor.utils.io.Preconditions;

import java.util.List;

import app.inject.ContextProviderInitializer;

public final class ApplicationContextProvider implements Initializer {
   @Override
   public final List dependencies() {
      return EmptyValues.EMPTY_LIST;
   }

   @Override
   public final Object attachContext(Context context) {
      Preconditions.checkParameterNotNull("context", context);
      // Stores the application-wide context, not the caller's context. A null argument is rejected
      // first.
      Preconditions.appContext = context.getApplicationContext();
      return ContextProviderInitializer.INSTANCE;
   }
}
