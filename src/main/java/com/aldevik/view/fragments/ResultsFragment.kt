/*
 * Builds the results screen: a toolbar menu, a search bar prefilled with the navigation argument's
 * query, and a pager that cannot be swiped, with one page per ResultsTabState entry, joined to the
 * tab row. The pager and the view model both start on the last searched tab so they agree. A
 * coroutine bound to the view lifecycle runs collectResults with this fragment. binding is set in
 * onCreateView and cleared in onDestroyView.
 */
package com.aldevik.view.fragments

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import com.aldevik.search.R
import com.aldevik.shared.state.ResultsTabState
import app.databinding.ResultsBindingBase
import extensions.prepareForImmersiveScreen
import kotlinx.coroutines.launch
import listeners.ResultsFocusListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.results2.collectResults
import app.results2.ResultsFragmentArgs
import app.results2.ResultsMenuItemClickListener
import app.results2.ResultsPagerAdapter
import strategies.ResultsTabStrategy
import tabs.TabSelectionRefresher
import app.search.tasks.ResultsScreenViewModel

class ResultsFragment : Fragment(R.layout.fragment_results) {

    private val args: ResultsFragmentArgs by navArgs()
    // Its own JVM getter name keeps it apart from getTabViewModel().
    @get:JvmName("tabViewModelValue")
    private val tabViewModel: ResultsScreenViewModel by viewModel()
    /**
     * Public field, non-null only while the view exists.
     */
    @JvmField var binding: ResultsBindingBase? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The field is assigned before the listeners below receive this fragment.
        val binding = ResultsBindingBase.inflate(inflater, container, false).also { this.binding = it }
        binding.toolbar.apply {
            inflateMenu(R.menu.main_menu)
            setOnMenuItemClickListener(ResultsMenuItemClickListener(this@ResultsFragment))
        }
        val query = args.searchQuery.query
        binding.searchBar.apply {
            // Shows the query this screen was opened with.
            setText(query)
            setOnFocusListener(ResultsFocusListener(binding, this@ResultsFragment))
        }
        binding.viewPager.apply {
            // Swiping is off, so pages change only through the tabs or setCurrentItem.
            isUserInputEnabled = false
            // Keeps every other page alive next to the current one. With 4 tab states, for
            // example, the limit is 3, so all pages stay created.
            offscreenPageLimit = ResultsTabState.entries.size - 1
            adapter = ResultsPagerAdapter(this@ResultsFragment, childFragmentManager, viewLifecycleOwner.lifecycle)
            // Attach needs the adapter set on the line above, which is why the adapter is assigned
            // first.
            TabLayoutMediator(binding.tabs, this, ResultsTabStrategy()).attach()
            val lastSearchedTab = ResultsTabState.lastSearchedTab
            // The enum ordinal is used as the page index, so page order must follow
            // ResultsTabState order. The jump is not animated.
            setCurrentItem(lastSearchedTab.ordinal, false)
            // The view model is told the same tab, so its state matches the visible page.
            getTabViewModel().selectTab(lastSearchedTab)
        }
        binding.tabs.apply {
            // Let the tabs keep their own width and space them by 8dp
            val tabStrip = getChildAt(0) as ViewGroup
            // 8 dp in pixels, for example 16 px at density 2.0.
            val margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics).toInt()
            for (index in 0 until tabStrip.childCount) {
                val tab = tabStrip.getChildAt(index)
                val params = tab.layoutParams as LinearLayout.LayoutParams
                // A weight of 0 stops the tabs from stretching to equal widths.
                params.weight = 0f
                params.marginEnd = margin
                // Reassigning the params makes the tab pick up the changed margin.
                tab.layoutParams = params
            }
            // Relays out the tab strip after its children's params changed.
            requestLayout()
            addOnTabSelectedListener(
                TabSelectionRefresher(
                    this@ResultsFragment,
                )
            )
        }
        // Uses the view's lifecycleScope, so collection stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { collectResults(this@ResultsFragment) }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, including a return from another screen.
        requireActivity().prepareForImmersiveScreen(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped with the view so the fragment does not keep the old view tree.
        binding = null
    }

    /**
     * Gets the tab view model.
     */
    fun getTabViewModel() = tabViewModel

    companion object {
        const val defaultPosition = 0
    }
}
