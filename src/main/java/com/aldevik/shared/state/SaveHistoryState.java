package com.aldevik.shared.state;

import enums.EnumEntries;

import io.ktor.utils.io.EnumSupport;

public enum SaveHistoryState {
   OFF,
   MONTH,
   ALL;

   /**
    * Ordinals are OFF 0, MONTH 1 and ALL 2; reordering the constants changes them.
    */
   private static final EnumEntries ENTRIES = EnumSupport.entriesOf(values());

   public static EnumEntries getEntries() {
      return ENTRIES;
   }
}
