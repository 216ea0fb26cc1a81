/*
 * Three history-saving modes, OFF, MONTH and ALL, listed by getEntries in declaration order.
 */
package com.aldevik.shared.state;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum SaveHistoryState {
   OFF,
   MONTH,
   ALL;

   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return ENTRIES;
   }
}
