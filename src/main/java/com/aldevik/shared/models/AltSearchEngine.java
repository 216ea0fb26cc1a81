package com.aldevik.shared.models;

import enums.EnumEntries;

import io.ktor.utils.io.EnumSupport;
import io.ktor.utils.io.Preconditions;

import lists.SitelinkList;

import util.QueryParam;

/**
 * Each engine has a domain and then a path and parameters for each tab: all, news and images. A
 * null path or list means that part is absent.
 */
public enum AltSearchEngine {
   GOOGLE(
      "https://www.google.com/",
      "search",
      null,
      "search",
      Preconditions.listOf(new QueryParam[]{new QueryParam("tbm", "nws")}),
      "search",
      Preconditions.listOf(new QueryParam[]{new QueryParam("tbm", "isch")})
   ),
   /**
    * Bing separates tabs by path alone and sends no parameters.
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
   MOJEEK(
      "https://www.mojeek.com/",
      "search",
      null,
      "search",
      Preconditions.listOf(new QueryParam[]{new QueryParam("fmt", "news")}),
      "search",
      Preconditions.listOf(new QueryParam[]{new QueryParam("fmt", "images")})
   ),
   /**
    * Every path is null here, so the tabs differ only by parameters. The image tab sends two
    * parameters and the all tab sends none.
    */
   DUCKDUCKGO(
      "https://duckduckgo.com/",
      null,
      null,
      null,
      Preconditions.listOf(new QueryParam[]{new QueryParam("iar", "news")}),
      null,
      Preconditions.listOf(new QueryParam[]{new QueryParam("iax", "images"), new QueryParam("ia", "images")})
   );

   private static final EnumEntries ENTRIES = EnumSupport.entriesOf(values());
   private final String allPath;
   private final SitelinkList allParams;
   private final String domain;
   private final String imagePath;
   private final SitelinkList imageParams;
   private final String newsPath;
   private final SitelinkList newsParams;

   /**
    * Order is domain, then path and params for all, news and images; entries above follow it.
    */
   private AltSearchEngine(String domain, String allPath, SitelinkList allParams, String newsPath, SitelinkList newsParams, String imagePath, SitelinkList imageParams) {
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

   public final SitelinkList getAllParams() {
      return this.allParams;
   }

   public final SitelinkList getImageParams() {
      return this.imageParams;
   }

   public final SitelinkList getNewsParams() {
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
