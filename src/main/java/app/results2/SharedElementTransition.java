/*
 * Runs as an Action that reads the text typed into one search toolbar binding, wraps it in
 * navigation directions as the query, and navigates from the home fragment. The navigation carries
 * shared-element extras that map the second binding's search view to its transition name. The
 * three constructor arguments are stored as Objects and cast only in run, so a wrong type throws a
 * ClassCastException when the action runs, not when it is built.
 */
package app.results2;

import android.view.View;

import app.databinding.SearchToolbarBinding;

import app.widget.Action;

import com.aldevik.view.fragments.HomeFragment;

import kotlin.Pair;

import directions.SearchDirections;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

import androidx.navigation.fragment.FragmentNavigator;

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
      SearchToolbarBinding binding = (SearchToolbarBinding)this.binding;
      SearchToolbarBinding container = (SearchToolbarBinding)this.container;
      HomeFragment fragment = (HomeFragment)this.fragment;
      Intrinsics.checkNotNullParameter(binding, "$binding");
      Intrinsics.checkNotNullParameter(container, "$this_apply");
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      CharSequence text = binding.searchView.getText();
      String query;
      // Null text becomes the empty string, so the directions always receive a non-null query.
      if (text == null || (query = text.toString()) == null) {
         query = "";
      }

      SearchDirections directions = new SearchDirections(query);
      Pair[] pairs = new Pair[1];
      View sharedView = container.searchView;
      // The name is read at run time; a view with no transition name makes the name check below
      // throw before navigating.
      String transitionName = sharedView.getTransitionName();
      pairs[0] = new Pair(sharedView, transitionName);
      // A one-entry map from shared view to name, which FragmentNavigator.Extras hands to the
      // fragment transaction.
      LinkedHashMap map = new LinkedHashMap<>();
      Pair pair = pairs[0];
      View sharedElement = (View)pair.getFirst();
      String name = (String)pair.getSecond();
      Intrinsics.checkNotNullParameter(sharedElement, "sharedElement");
      Intrinsics.checkNotNullParameter(name, "name");
      map.put(sharedElement, name);
      FragmentNavigator.Extras extras = new FragmentNavigator.Extras(map);
      // The nav controller is looked up from the home fragment itself, and the directions and
      // extras are passed to it together.
      NavHostFragment.findNavController(fragment).navigate(directions, extras);
   }
}
