package app.navigation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;
import org.koin.ext.KClassExtKt;

public final class PathKey implements Qualifier {
   public final String value;

   /**
    * Equality and hashing use only the type's full name, so two types with the same name give
    * equal keys.
    */
   public PathKey(KClass type) {
      this.value = KClassExtKt.getFullName(type);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && PathKey.class == other.getClass()) {
         return Intrinsics.areEqual(this.value, ((PathKey)other).value);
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
