/*
 * Holds the app's fixed web addresses as string constants: two pages and the base for API
 * requests.
 */
package com.aldevik.data.network;

public final class YepUrls {
   public static final int $stable = 0;
   public static final String ABOUT = "https://site.example/about";
   public static final String API_BASE = "https://api.site.example/";
   public static final YepUrls INSTANCE = new YepUrls();
   public static final String PRIVACY = "https://site.example/privacy";

   private YepUrls() {
   }
}
