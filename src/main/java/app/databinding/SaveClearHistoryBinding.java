/*
 * Holds the toolbar, two row layouts and a summary text of a history settings screen for a
 * concrete binding to supply. The views are set once in the constructor, and passing 0 to the base
 * means no fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.databinding.ViewDataBinding;

public abstract class SaveClearHistoryBinding extends ViewDataBinding {
   public static final int NUM_BINDINGS = 0;
   public final LinearLayout clearHistoryLayout;
   public final LinearLayout saveHistoryLayout;
   public final TextView summaryText;
   public final Toolbar toolbar;

   public SaveClearHistoryBinding(Object bindingComponent, View root, Toolbar toolbar, LinearLayout saveHistoryLayout, LinearLayout clearHistoryLayout, TextView summaryText) {
      super(bindingComponent, root, 0);
      this.toolbar = toolbar;
      this.saveHistoryLayout = saveHistoryLayout;
      this.clearHistoryLayout = clearHistoryLayout;
      this.summaryText = summaryText;
   }
}
