/*
 * Describes how to build a search URL for each of four alternative engines: a base domain plus,
 * for each of the all, news and image categories, an optional path and an optional list of
 * query-parameter pairs. A null path or null list means that part is absent. The engines differ in
 * whether they split categories by path or by parameters.
 */
package com.aldevik.shared.models;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public enum AltSearchEngine {
   /**
    * Keeps one path for every category and marks news or images with a single parameter pair.
    */
   GOOGLE(
      "https://www.google.com/",
      "search",
      null,
      "search",
      CollectionsKt.listOf(new Pair[]{new Pair("tbm", "nws")}),
      "search",
      CollectionsKt.listOf(new Pair[]{new Pair("tbm", "isch")})
   ),
   /**
    * Separates categories by path alone, so every params list is null.
    */
   BING(
      "https://www.bing.com/",
      "search",
      null,
      "news",
      null,
      "images",
      null
   ),
   /**
    * Same layout as Google, with a different parameter name.
    */
   MOJEEK(
      "https://www.mojeek.com/",
      "search",
      null,
      "search",
      CollectionsKt.listOf(new Pair[]{new Pair("fmt", "news")}),
      "search",
      CollectionsKt.listOf(new Pair[]{new Pair("fmt", "images")})
   ),
   /**
    * Every path is null here, so categories differ only by parameters; images add two pairs.
    */
   DUCKDUCKGO(
      "https://duckduckgo.com/",
      null,
      null,
      null,
      CollectionsKt.listOf(new Pair[]{new Pair("iar", "news")}),
      null,
      CollectionsKt.listOf(new Pair[]{new Pair("iax", "images"), new Pair("ia", "images")})
   );

   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
   private final String allPath;
   private final List allParams;
   private final String domain;
   private final String imagePath;
   private final List imageParams;
   private final String newsPath;
   private final List newsParams;

   /**
    * Arguments come in the order domain, then the path and params for all, news and images.
    */
   private AltSearchEngine(String domain, String allPath, List allParams, String newsPath, List newsParams, String imagePath, List imageParams) {
      this.domain = domain;
      this.allPath = allPath;
      this.allParams = allParams;
      this.newsPath = newsPath;
      this.newsParams = newsParams;
      this.imagePath = imagePath;
      this.imageParams = imageParams;
   }

   public static EnumEntries getEntries() {
      return ENTRIES;
   }

   public final List getAllParams() {
      return this.allParams;
   }

   public final List getImageParams() {
      return this.imageParams;
   }

   public final List getNewsParams() {
      return this.newsParams;
   }

   public final String getAllPath() {
      return this.allPath;
   }

   public final String getDomain() {
      return this.domain;
   }

   public final String getImagePath() {
      return this.imagePath;
   }

   public final String getNewsPath() {
      return this.newsPath;
   }
}
