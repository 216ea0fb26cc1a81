package com.aldevik.shared.state;

import enums.EnumEntries;

import io.ktor.utils.io.EnumSupport;
import io.ktor.utils.io.Preconditions;

import runtime.DefaultConstructorMarker;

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
      ENTRIES = EnumSupport.entriesOf(values());
      Companion = new ResultsTabState.Companion(null);
      lastSearchedTab = ALL;
   }

   public static EnumEntries getEntries() {
      return ENTRIES;
   }

   public static final class Companion {
      private Companion() {
      }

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
         Preconditions.checkParameterNotNull("<set-?>", state);
         ResultsTabState.lastSearchedTab = state;
      }
   }
}
