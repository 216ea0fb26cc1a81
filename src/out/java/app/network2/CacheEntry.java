/*
 * Creates an entry either from a live okhttp Response or by parsing the line format that writeTo
 * produces, so both sides must keep the same order: sent time, received time, the https flag as 1
 * or 0, the header count, then one "name: value" line per header. The vary fields and content type
 * are built lazily from the headers on first access. They use mode NONE, so first access is not
 * guarded against several threads.
 */
package app.network2;

import okio.BufferedSink;
import okio.BufferedSource;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import okhttp3.Headers;
import okhttp3.Response;

import io.ktor.utils.io.Support;

import kotlin.text.StringsKt;

/**
 * Cached response metadata: request and response times, whether a handshake was
 * present and the response headers, written and read as newline-separated lines.
 */
public final class CacheEntry {
   public final Lazy varyFields;
   public final Lazy contentType;
   public final long sentRequestMillis;
   public final long receivedResponseMillis;
   public final boolean isHttps;
   public final Headers headers;

   public CacheEntry(Response response) {
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
      // The lazies are created before headers is assigned; this works because they read headers
      // only when first invoked.
      this.varyFields = Support.lazy(mode, new LazyCacheValue(this, 0));
      this.contentType = Support.lazy(mode, new LazyCacheValue(this, 1));
      this.sentRequestMillis = response.sentRequestAtMillis;
      this.receivedResponseMillis = response.receivedResponseAtMillis;
      // True exactly when the response recorded a TLS handshake.
      this.isHttps = response.handshake != null;
      this.headers = response.headers;
   }

   public final void writeTo(BufferedSink sink) {
      sink.writeDecimalLong(this.sentRequestMillis);
      // Byte 10 is the newline that ends each line.
      sink.writeByte(10);
      sink.writeDecimalLong(this.receivedResponseMillis);
      sink.writeByte(10);
      sink.writeDecimalLong(this.isHttps ? 1L : 0L);
      sink.writeByte(10);
      Headers headers = this.headers;
      // The count comes first so the reader knows how many header lines to consume.
      sink.writeDecimalLong((long)headers.size());
      sink.writeByte(10);
      int size = headers.size();

      for(int i = 0; i < size; ++i) {
         sink.writeUtf8(headers.name(i));
         sink.writeUtf8(": ");
         // For example, Content-Type with value image/png is written as "Content-Type: image/png"
         // followed by a newline.
         sink.writeUtf8(headers.value(i));
         sink.writeByte(10);
      }

   }

   public CacheEntry(BufferedSource source) {
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
      this.varyFields = Support.lazy(mode, new LazyCacheValue(this, 0));
      this.contentType = Support.lazy(mode, new LazyCacheValue(this, 1));
      // Long.MAX_VALUE puts no limit on line length; a line with no terminating newline throws
      // EOFException, and non-numeric text throws NumberFormatException.
      this.sentRequestMillis = Long.parseLong(source.readUtf8LineStrict(Long.MAX_VALUE));
      this.receivedResponseMillis = Long.parseLong(source.readUtf8LineStrict(Long.MAX_VALUE));
      // Any positive number counts as true; 0 or a negative number counts as false.
      this.isHttps = Integer.parseInt(source.readUtf8LineStrict(Long.MAX_VALUE)) > 0;
      int headerCount = Integer.parseInt(source.readUtf8LineStrict(Long.MAX_VALUE));
      Headers.Builder builder = new Headers.Builder();

      for(int i = 0; i < headerCount; ++i) {
         String line = source.readUtf8LineStrict(Long.MAX_VALUE);
         // Splits at the first colon, so a value that itself contains colons stays intact.
         int colon = StringsKt.indexOf(line, ':', 0, false, 6);
         if (colon == -1) {
            String message = "Unexpected header: ".concat(line);
            // One header line without a colon aborts the whole read.
            throw new IllegalArgumentException(message.toString());
         }

         String name = line.substring(0, colon);
         Support.checkNotNullExpressionValue("substring(...)", name);
         String trimmedName = StringsKt.trim(name).toString();
         // Only the name is trimmed: "Content-Type: image/png" gives the name "Content-Type" and
         // the value " image/png", which keeps its leading space when passed to the builder.
         String value = line.substring(colon + 1);
         Support.checkNotNullExpressionValue("substring(...)", value);
         builder.add(trimmedName, value);
      }

      this.headers = builder.build();
   }
}
