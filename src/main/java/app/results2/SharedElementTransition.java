package app.results2;

import android.view.View;

import app.databinding.SearchToolbarBinding;

import app.widget.Action;

import com.aldevik.view.fragments.HomeFragment;

import core.ValuePair;

import directions.SearchDirections;

import extensions.TextBindingAdapters;

import io.ktor.utils.io.Support;

import java.util.LinkedHashMap;

import navigation.NavigatorExtras;

/**
 * Navigates from the home screen to the results for the typed query, sharing the
 * search view as a transition element.
 */
public final class SharedElementTransition implements Action {
   public final Object binding;
   public final Object container;
   public final Object fragment;

   public SharedElementTransition(Object binding, Object container, Object fragment) {
      this.binding = binding;
      this.container = container;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      // The query is read from binding, but the shared element comes from container's searchView.
      // Both casts must match, or ClassCastException is thrown.
      SearchToolbarBinding binding = (SearchToolbarBinding)this.binding;
      SearchToolbarBinding container = (SearchToolbarBinding)this.container;
      HomeFragment fragment = (HomeFragment)this.fragment;
      int defaultFlags = HomeFragment.DEFAULT_FLAGS;
      Support.checkNotNullParameter("$binding", binding);
      Support.checkNotNullParameter("$this_apply", container);
      Support.checkNotNullParameter("this$0", fragment);
      CharSequence text = binding.searchView.getText();
      String query;
      // A null text becomes an empty query rather than failing.
      if (text == null || (query = text.toString()) == null) {
         query = "";
      }

      SearchDirections directions = new SearchDirections(query);
      ValuePair[] pairs = new ValuePair[1];
      View sharedView = container.searchView;
      // The transition name must be non-null or the check below throws. The destination must use
      // the same name for the shared element to match.
      String transitionName = sharedView.getTransitionName();
      pairs[0] = new ValuePair(sharedView, transitionName);
      LinkedHashMap map = new LinkedHashMap<>();
      ValuePair pair = pairs[0];
      View sharedElement = (View)pair.first;
      String name = (String)pair.second;
      Support.checkNotNullParameter("sharedElement", sharedElement);
      Support.checkNotNullParameter("name", name);
      map.put(sharedElement, name);
      NavigatorExtras extras = new NavigatorExtras(map);
      Support.navigate(TextBindingAdapters.findNavController(fragment), directions, extras);
   }
}
