/*
 * Base binding for the results screen layout, exposing its search bar, tabs, toolbar, view pager,
 * safe-search divider and redirect text as final fields set once in the constructor. inflate()
 * inflates R.layout.fragment_results through ViewDataBinding.inflateInternal with no binding
 * component and returns the binding that layout produces.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.aldevik.search.R;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.aldevik.view.customviews.SearchBarView;

public abstract class ResultsBindingBase extends ViewDataBinding {
public static final int DEFAULT_FLAGS = 0;

    public final SearchBarView searchBar;
    public final TabLayout tabs;
    public final Toolbar toolbar;
    public final ViewPager2 viewPager;
    public final View safeSearchDivider;
    public final TextView safeSearchRedirect;

    public ResultsBindingBase(Object bindingComponent, View root, SearchBarView searchBar, TabLayout tabs, Toolbar toolbar, ViewPager2 viewPager, View safeSearchDivider, TextView safeSearchRedirect) {
        // DEFAULT_FLAGS, which is 0, is passed as the count of observed local fields, so no
        // observable values are tracked.
        super(bindingComponent, root, DEFAULT_FLAGS);
        this.searchBar = searchBar;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
        this.safeSearchDivider = safeSearchDivider;
        this.safeSearchRedirect = safeSearchRedirect;
    }

    public static ResultsBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_results, root, attachToRoot, null);
    }
}
