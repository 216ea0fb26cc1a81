package com.aldevik.shared.state;

import enums.EnumEntries;

import io.ktor.utils.io.EnumSupport;

public enum SafeSearchState {
   OFF,
   MODERATE,
   STRICT;

   /**
    * Ordinals are OFF 0, MODERATE 1 and STRICT 2; reordering the constants changes them.
    */
   private static final EnumEntries ENTRIES = EnumSupport.entriesOf(values());

   public static EnumEntries getEntries() {
      return ENTRIES;
   }
}
