/*
 * Holds the views of the suggestions screen and a showEmptyState flag, which a concrete binding
 * turns into visibilities when it executes. The static inflate builds the screen from
 * fragment_suggestions, so callers get a binding for that layout without naming the concrete
 * class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.aldevik.search.R;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.aldevik.view.customviews.SearchBarView;

import androidx.databinding.ViewDataBinding;

public abstract class SearchScreenBaseBinding extends ViewDataBinding {
   public static final int NUM_BINDINGS = 0;
   public final View divider;
   public final ConstraintLayout emptyLayout;
   public final TextView emptyText;
   public final SearchBarView searchView;
   public final RecyclerView suggestionsList;
   public final ScrollView suggestionsScroll;
   /**
    * SearchScreenBinding reads this only when its dirty bit 1 or 2 is set. A new value therefore
    * shows once a pass runs with one of those bits.
    */
   public boolean showEmptyState;

   public SearchScreenBaseBinding(Object bindingComponent, View root, View divider, RecyclerView suggestionsList, SearchBarView searchView, TextView emptyText, ConstraintLayout emptyLayout, ScrollView suggestionsScroll) {
      super(bindingComponent, root, 0);
      this.divider = divider;
      this.suggestionsList = suggestionsList;
      this.searchView = searchView;
      this.emptyText = emptyText;
      this.emptyLayout = emptyLayout;
      this.suggestionsScroll = suggestionsScroll;
   }

   public static SearchScreenBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflateInternal(inflater, R.layout.fragment_suggestions, root, attachToRoot, null);
   }
}
