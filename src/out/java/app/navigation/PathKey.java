package app.navigation;

import io.ktor.utils.io.Preconditions;

import keys.KeyEncoder;

import runtime.Route;

public final class PathKey implements Key {
   public final String value;

   /**
    * Equality and hashing use only the encoded route, so two routes with the same encoding give
    * equal keys.
    */
   public PathKey(Route route) {
      this.value = KeyEncoder.encode(route);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && PathKey.class == other.getClass()) {
         return Preconditions.areEqual(this.value, ((PathKey)other).value);
      } else {
         return false;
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
