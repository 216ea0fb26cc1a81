package app.navigation;

import io.ktor.utils.io.Preconditions;

/**
 * The value is fixed at "_root_", so every RootKey equals every other.
 */
public final class RootKey implements Key {
   public final String value = "_root_";

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RootKey)) {
         return false;
      } else {
         return Preconditions.areEqual(this.value, ((RootKey)other).value);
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
