/*
 * Returns the language code of the device's default locale.
 */
package com.aldevik.shared.models.commons;

import java.util.Locale;

public final class CommonLocale_androidKt {
   public static final String getDefaultLang() {
      return Locale.getDefault().getLanguage();
   }
}
