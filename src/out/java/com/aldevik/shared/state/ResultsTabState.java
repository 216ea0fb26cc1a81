/*
 * Lists the three results tabs and keeps one process-wide record of the last tab searched, read
 * and written through the single Companion instance.
 */
package com.aldevik.shared.state;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum ResultsTabState {
   ALL,
   IMAGE,
   NEWS;

   public static final ResultsTabState.Companion Companion;
   private static final EnumEntries ENTRIES;
   /**
    * This is shared static state with no synchronization. It starts at ALL.
    */
   private static ResultsTabState lastSearchedTab;

   static {
      ENTRIES = EnumEntriesKt.enumEntries(values());
      Companion = new ResultsTabState.Companion(null);
      // Set after the enum constants exist, so getLastSearchedTab never returns null, even before
      // any setter call.
      lastSearchedTab = ALL;
   }

   public static EnumEntries getEntries() {
      return ENTRIES;
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * This marker-taking constructor lets the static block build the Companion even though the
       * no-argument constructor is private.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final ResultsTabState getLastSearchedTab() {
         return ResultsTabState.lastSearchedTab;
      }

      /**
       * A null state is rejected before it is stored.
       */
      public final void setLastSearchedTab(ResultsTabState state) {
         Intrinsics.checkNotNullParameter(state, "<set-?>");
         ResultsTabState.lastSearchedTab = state;
      }
   }
}
