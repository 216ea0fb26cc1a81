/*
 * Enumerates four feedback outcomes; getEntries lists them in declaration order, GOOD first, NONE
 * last.
 */
package com.aldevik.shared.state;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum FeedbackState {
   GOOD,
   BAD,
   ERROR,
   NONE;

   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return ENTRIES;
   }
}
