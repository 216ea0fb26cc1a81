/*
 * Four results-screen states, from INITIAL to PAGINATED; getEntries returns them in declaration
 * order.
 */
package com.aldevik.shared.state;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ResultsUiState {
   INITIAL,
   RECREATED,
   REFRESHED,
   PAGINATED;

   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return ENTRIES;
   }
}
