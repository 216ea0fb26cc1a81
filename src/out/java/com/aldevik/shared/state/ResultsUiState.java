package com.aldevik.shared.state;

import enums.EnumEntries;

import io.ktor.utils.io.EnumSupport;

public enum ResultsUiState {
   INITIAL,
   RECREATED,
   REFRESHED,
   PAGINATED;

   /**
    * Built once from values() and shared by every caller.
    */
   private static final EnumEntries ENTRIES = EnumSupport.entriesOf(values());

   public static EnumEntries getEntries() {
      return ENTRIES;
   }
}
