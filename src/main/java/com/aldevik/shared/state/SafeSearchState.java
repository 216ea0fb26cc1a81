/*
 * Three safe-search levels ordered from OFF to STRICT; getEntries returns them in that order.
 */
package com.aldevik.shared.state;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum SafeSearchState {
   OFF,
   MODERATE,
   STRICT;

   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return ENTRIES;
   }
}
