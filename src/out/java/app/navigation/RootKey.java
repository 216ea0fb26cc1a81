/*
 * A Koin qualifier whose value is the constant "_root_", with equality, hash code and text all
 * taken from that one string.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;

import org.koin.core.qualifier.Qualifier;

/**
 * The value is fixed at "_root_", so every RootKey equals every other.
 */
public final class RootKey implements Qualifier {
   public final String value = "_root_";

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RootKey)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.value, ((RootKey)other).value);
      }
   }

   @Override
   public String getValue() {
      return this.value;
   }

   @Override
   public int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public String toString() {
      return this.value;
   }
}
