/*
 * Holds a Navigator snapshot together with its CacheEntry and adds no behavior.
 */
package app.network2;

import storage.Navigator;

public final class CacheSnapshot {
   public final Navigator snapshot;
   public final CacheEntry entry;

   public CacheSnapshot(Navigator snapshot, CacheEntry entry) {
      this.snapshot = snapshot;
      this.entry = entry;
   }
}
