package app.network2;

import kotlin.jvm.functions.Function0;

import http.HttpUtils;
import okhttp3.MediaType;

import kotlin.jvm.internal.Lambda;

/**
 * Lazily derives a value from a cache entry's headers: the vary fields for kind 0,
 * the parsed content type otherwise.
 */
public final class LazyCacheValue extends Lambda implements Function0 {
   public final int kind;
   public final CacheEntry entry;

   public LazyCacheValue(CacheEntry entry, int kind) {
      super(0);
      this.kind = kind;
      this.entry = entry;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      CacheEntry entry = this.entry;
      // Kind 0 yields the vary fields. Any other kind yields a MediaType, or null when the header
      // is absent or malformed, so a new kind value falls into the content-type branch.
      switch (kind) {
         case 0:
            return HttpUtils.varyFields(entry.headers);
         default:
            String contentType = entry.headers.get("Content-Type");
            MediaType mediaType = null;
            if (contentType != null) {
               try {
                  mediaType = HttpUtils.toMediaType(contentType);
               } catch (IllegalArgumentException e) {
                  // a malformed content type is treated as absent
               }
            }

            return mediaType;
      }
   }
}
