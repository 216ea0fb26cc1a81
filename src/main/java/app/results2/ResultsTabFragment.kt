/*
 * Shows one tab of search results whose layout, adapter and item spacing depend on the type of the
 * SearchQuery passed in the fragment arguments. onCreate must read that query before onCreateView
 * uses it. onCreateView then builds the results list and the error panel with its retry button and
 * alternate suggestions, and wires pull-to-refresh. It starts collecting search state in the view
 * lifecycle and runs the first search in the view model. The view model's uiState is shared across
 * view re-creation. onDestroyView sets it to RECREATED so a rebuilt view does not search again.
 */
package app.results2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.progressindicator.CircularProgressIndicatorSpec
import com.google.android.material.progressindicator.IndeterminateDrawable
import com.aldevik.search.R
import com.aldevik.shared.models.SearchQuery
import com.aldevik.shared.state.ResultsUiState
import com.aldevik.view.fragments.ResultsFragment
import app.results.AllResultsAdapter
import app.results.AltSearchAdapter
import app.results.SearchResultsAdapter
import app.results.ContextMenuResultViewHolder
import app.results.ImageResultsAdapter
import app.results.NewsResultsAdapter
import app.links.UriLauncher
import app.databinding.SwipeRefreshListBinding
import app.widget.DividerItemDecoration
import app.widget.GridSpacingItemDecoration
import search.results.SearchErrorParser
import app.search.tasks.ResultsViewModel
import app.search.tasks.searchExecuteTask
import org.koin.android.ext.android.inject
import org.koin.androidx.scope.ScopeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlinx.coroutines.launch

class ResultsTabFragment : ScopeFragment() {
    //binding
    @JvmField var binding: SwipeRefreshListBinding? = null

    /**
     * Stays null until onCreateView builds it, and a new parser is made each time the view is
     * created.
     */
    @JvmField var searchErrorParser: SearchErrorParser? = null

    //divider
    lateinit var dividerItemDecoration: RecyclerView.ItemDecoration

    //model
    val tabViewModel: ResultsViewModel by viewModel()

    /**
     * Search query.
     */
    lateinit var searchQuery: SearchQuery

    /**
     * inject returns a Lazy, so the launcher is only resolved on its first value access.
     */
    @JvmField val uriLauncher = inject<UriLauncher>()

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)

        val args = requireArguments()
        // The "search_query" parcelable must be present in the arguments; if it is missing, !!
        // throws while the fragment is being created.
        searchQuery = args.getParcelable("search_query")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedState: Bundle?
    ): View {
        //binding
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_tab_result,
            container,
            false
        )
        // Using the view lifecycle stops bound observers when the view is torn down, even while
        // the fragment instance stays alive.
        binding!!.lifecycleOwner = this.viewLifecycleOwner
        binding!!.viewModel = tabViewModel

        //set Adapter
        when (searchQuery.type) {
            SearchQuery.Type.WEB -> {
                binding!!.results.layoutManager = LinearLayoutManager(binding!!.results.context)
                //all adapter
                val allResultsAdapter = AllResultsAdapter(
                    requireContext(),
                    searchQuery
                )
                // This tab must be a child of ResultsFragment, otherwise this cast throws.
                val tabsFragment = parentFragment as ResultsFragment

                // Featured news and featured images each get their own listener instance that
                // points at the same parent fragment.
                allResultsAdapter.featuredNewsListener =
                    ResultsMenuItemClickListener(tabsFragment)
                allResultsAdapter.featuredImagesListener =
                    ResultsMenuItemClickListener(tabsFragment)
                allResultsAdapter.feedbackListener = ResultsTabCallbacks(this)

                //divider
                configureAdapter(allResultsAdapter)
                binding!!.results.adapter = allResultsAdapter
                // The decoration is only stored here; one shared call after the when adds it for
                // all three types.
                dividerItemDecoration = DividerItemDecoration(requireContext(), 0)

                val changeDuration =
                    binding!!.results.resources.getInteger(R.integer.all_tab_anim_duration)
                val allResultsAnim = binding!!.results.itemAnimator
                // One resource value sets the change, move, add and remove durations alike; with
                // no item animator the block is skipped.
                allResultsAnim?.apply {
                    this.changeDuration = changeDuration.toLong()
                    this.moveDuration = changeDuration.toLong()
                    this.addDuration = changeDuration.toLong()
                    this.removeDuration = changeDuration.toLong()
                }
            }

            SearchQuery.Type.NEWS -> {
                binding!!.results.layoutManager = LinearLayoutManager(binding!!.results.context)
                //news adapter
                val newsResultsAdapter = NewsResultsAdapter(
                    requireContext(),
                    searchQuery
                )
                configureAdapter(newsResultsAdapter)
                binding!!.results.adapter = newsResultsAdapter
                dividerItemDecoration = DividerItemDecoration(requireContext(), 0)
            }


            SearchQuery.Type.IMAGES -> {
                // The same span resource is read again for the spacing decoration, so the column
                // count of the grid and of its spacing always agree.
                val imagesSpanSize =
                    binding!!.results.resources.getInteger(R.integer.image_result_grid_span)
                binding!!.results.layoutManager =
                    StaggeredGridLayoutManager(imagesSpanSize, StaggeredGridLayoutManager.VERTICAL)
                val imagesResultsAdapter = ImageResultsAdapter(
                    requireContext(),
                    searchQuery
                )

                configureAdapter(imagesResultsAdapter)
                binding!!.results.adapter = imagesResultsAdapter
                val numColumns =
                    binding!!.results.resources.getInteger(R.integer.image_result_grid_span)
                dividerItemDecoration = GridSpacingItemDecoration(requireContext(), numColumns)
            }


        }

        //Divider
        binding!!.results.addItemDecoration(dividerItemDecoration)
        // The fragment itself builds the context menu, and the chosen item comes back through
        // onContextItemSelected.
        binding!!.results.setOnCreateContextMenuListener(this)
        setupRefresh(binding!!.refreshLayout)
        searchErrorParser = SearchErrorParser(requireContext())

        //Show More Custom Indeterminate Circular Progress Drawable
        val errorPanel = binding!!.searchError
        val context = requireContext()
        val indicatorSpec = CircularProgressIndicatorSpec(
            context,
            null,
            0,
            R.style.ShowMoreCircularProgressIndicator
        )

        val progressDrawable =
            IndeterminateDrawable.createCircularDrawable(context, indicatorSpec)
        errorPanel.altSearchResults.adapter = AltSearchAdapter(
            errorPanel.altSearchResults.context,
            searchQuery
        )
        (errorPanel.altSearchResults.adapter as AltSearchAdapter).webResultCallback =
            ResultsTabCallbacks(this)
        // Nested scrolling is turned off for the suggestions list inside the error panel.
        errorPanel.altSearchResults.setNestedScrollingEnabled(false)
        // Flexbox wraps the suggestion items into as many rows as they need, instead of a single
        // column.
        errorPanel.altSearchResults.layoutManager =
            FlexboxLayoutManager(errorPanel.altSearchResults.context)
        // The error panel has its own swipe layout, so a pull there reruns the search just as the
        // results list does.
        setupRefresh(errorPanel.swipeRefresh)


        // The retry dispatcher is built with kind 0, the error panel, the circular progress
        // drawable and this fragment.
        val retryListener = ClickDispatcher(
            0,
            errorPanel,
            progressDrawable,
            this
        )
        errorPanel.retryButton.setOnClickListener(retryListener)

        // Collection runs in the view's lifecycleScope and is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            collectSearchState()
        }

        // A search starts only on a fresh view. A rotation brings back saved state, and a view
        // rebuilt from the back stack finds RECREATED, so both skip it. The job runs in
        // viewModelScope and so outlives the view.
        if (tabViewModel.uiState.value != ResultsUiState.RECREATED && savedState == null) {
            val resultsViewModel = tabViewModel
            resultsViewModel.viewModelScope.launch {
                resultsViewModel.searchExecuteTask(
                    true,
                    searchQuery
                )
            }

        }

        return binding!!.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped so the destroyed view hierarchy is not held; any later binding!!
        // access throws.
        binding = null
        tabViewModel.uiState.value = ResultsUiState.RECREATED
    }

    override fun onContextItemSelected(menuItem: MenuItem): Boolean {
        // All three list adapters are SearchResultsAdapter subtypes, so this cast holds for every
        // query type handled above.
        val resultAdapter = binding!!.results.adapter as SearchResultsAdapter
        // The long-clicked result is read from shared state on the view holder class, and !!
        // throws if no long press has recorded one.
        val lastResult = ContextMenuResultViewHolder.lastLongClickedResult
        return resultAdapter.handleResultMenuItem(
            menuItem,
            binding!!.root,
            lastResult!!
        )
    }

    /**
     * Each listener role gets its own callback instance bound to this fragment. Image adapters get
     * no link listener, and news adapters get no controller. A data observer and the activity's
     * menu inflater are attached last.
     */
    fun configureAdapter(adapter: SearchResultsAdapter) {
        adapter.setSuggestionsController(ResultActions(adapter, this))
        adapter.setListener(ResultsTabCallbacks(this))
        adapter.resultListener = ResultsTabCallbacks(this)
        if (adapter !is ImageResultsAdapter) {
            adapter.linkListener = ResultsTabCallbacks(this)
        }
        if (adapter !is NewsResultsAdapter) {
            adapter.setController(ResultActions(this, adapter))
        }
        adapter.registerAdapterDataObserver(ResultsPageCallback(this,adapter))
        adapter.menuInflater = requireActivity().menuInflater
    }

    // Sets the refresh listener; image results also listen for the safe search result
    fun setupRefresh(swipeRefreshLayout: SwipeRefreshLayout) {
        swipeRefreshLayout.setOnRefreshListener {
            // The spinner is dismissed at once. From then on, progress shows through uiState,
            // which is set to REFRESHED before the search is launched again.
            swipeRefreshLayout.isRefreshing = false
            tabViewModel.uiState.value = ResultsUiState.REFRESHED
            tabViewModel.viewModelScope.launch { tabViewModel.searchExecuteTask(true, searchQuery) }
        }

        // For image tabs the listener is registered on the activity's fragment manager under
        // "safe_search_key" and tied to this fragment's lifecycle. Since setupRefresh runs twice
        // per view, the second registration replaces the first for that key.
        if (searchQuery.type == SearchQuery.Type.IMAGES) {
            requireActivity().supportFragmentManager
                .setFragmentResultListener("safe_search_key", this, ResultsTabCallbacks(this))
        }
    }

    companion object {
        const val INITIAL_TAB = 0
        const val DEFAULT_INDEX = 0
    }

}
