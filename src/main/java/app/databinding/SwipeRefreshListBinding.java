/*
 * Holds a pull-to-refresh layout, a results list, an included error binding and a view model for a
 * concrete binding to supply.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.search.tasks.ResultsViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class SwipeRefreshListBinding extends ViewDataBinding {
   public static final int NUM_BINDINGS = 0;
   public final SearchErrorBindingBase searchError;
   public final RecyclerView results;
   public final SwipeRefreshLayout refreshLayout;
   public ResultsViewModel viewModel;

   public SwipeRefreshListBinding(Object bindingComponent, View root, SearchErrorBindingBase includedBinding, RecyclerView results, SwipeRefreshLayout refreshLayout) {
      // Passes 3 local field slots, unlike the other bindings here that pass 0, so a subclass can
      // observe up to three fields.
      super(bindingComponent, root, 3);
      this.searchError = includedBinding;
      this.results = results;
      this.refreshLayout = refreshLayout;
   }
}
