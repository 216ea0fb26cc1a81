/*
 * Search-entry screen: it shows a search box prefilled with the query from the navigation
 * arguments, above a suggestion list that follows the view model's suggestions flow. Query edits,
 * back and submit actions from the box, and selections from the list are sent to
 * SuggestionsCallbacks objects bound to this fragment. submitQuery ends the screen in one of two
 * ways. Text that matches a web address is opened through the injected UriLauncher and the screen
 * is popped, while any other text navigates to the results screen as a web search.
 */
package com.aldevik.view.fragments

import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionInflater
import androidx.transition.TransitionSet
import app.links.UriLauncher
import app.databinding.SearchScreenBaseBinding
import androidx.recyclerview.widget.DividerItemDecoration
import app.fragment.HistoryItemListener
import app.results.SuggestionsAdapter
import app.results2.ActionSuggestionsToResults
import app.results2.SuggestionsFragmentArgs
import app.results2.SuggestionsCallbacks
import app.search.SuggestionsViewModel
import app.transition.EnterTransitionListener
import app.util.updateSoftInputMode
import com.aldevik.search.R
import com.aldevik.shared.models.SearchQuery
import history.LazyDaoProvider
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.scope.ScopeFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersDefinition

class SuggestionsFragment : ScopeFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so code that can run outside that window
     * must null-check it.
     */
    private var binding: SearchScreenBaseBinding? = null
    private val args: SuggestionsFragmentArgs by navArgs()
    private val openerLazy = inject<UriLauncher>()
    /**
     * The Koin view model is resolved lazily with these parameters; suggestionsViewModel below
     * delegates to this same Lazy, so both refer to one instance.
     */
    @JvmField val viewModel: Lazy<SuggestionsViewModel> = viewModel(parameters = LazyDaoProvider(1, this) as ParametersDefinition)
    private val suggestionsViewModel: SuggestionsViewModel by viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must inflate to a TransitionSet, because onCreateView casts it in order to add the enter
        // listener.
        enterTransition = TransitionInflater.from(requireContext()).inflateTransition(R.transition.move_home_search_bar)
        // No transition plays when this screen reappears.
        reenterTransition = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = SearchScreenBaseBinding.inflate(inflater, container, false)
        binding!!.searchView.apply {
            // Places the cursor after the last character.
            setTextWithSelection(args.searchQuery, args.searchQuery.length)
            this.binding.goButton.visibility = View.VISIBLE
            this.binding.searchInput.showSoftInputOnFocus = true
            onQueryChangeListener = SuggestionsCallbacks(this@SuggestionsFragment)
            onGoBackListener = SuggestionsCallbacks(this@SuggestionsFragment)
            onSubmitListener = SuggestionsCallbacks(this@SuggestionsFragment)
        }

        binding!!.suggestionsList.apply list@{
            // Suggestion updates replace rows without change animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            adapter =
                SuggestionsAdapter(context).apply {
                    selectListener = SuggestionsCallbacks(this@SuggestionsFragment)
                    secondaryListener = HistoryItemListener(this@list, this@SuggestionsFragment)
                    actionListener = SuggestionsCallbacks(this@SuggestionsFragment)
                }
        }

        // This collector follows the view's lifecycle, so it stops when onDestroyView clears
        // binding.
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels the handling of an older emission once a newer one arrives, so
            // only the latest suggestions are applied.
            suggestionsViewModel.suggestionsFlow
                .collectLatest { suggestions ->
                    (binding?.suggestionsList?.adapter as? SuggestionsAdapter)?.submitSuggestions(suggestions)
                    // The list shows while there are suggestions, the empty layout otherwise.
                    binding?.apply { showEmptyState = suggestions.suggestions.isEmpty(); invalidateAll() }
                }
        }

        (enterTransition as TransitionSet).addListener(EnterTransitionListener(binding!!, this))

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed views.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        updateSoftInputMode(requireActivity(), true)
    }

    fun submitQuery(query: String) {
        // Empty or whitespace-only input is ignored.
        if (query.isBlank()) return

        if (Patterns.WEB_URL.matcher(query).matches()) {
            openerLazy.value.apply {
                val uri = Uri.parse(query)
                // Addresses typed without a scheme are opened over plain http.
                if (uri.authority == null) {
                    open(Uri.parse("http://$query"))
                } else {
                    open(uri)
                }
            }
            // Leaves this screen once the address has been handed to the launcher.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        } else {
            val searchQuery = SearchQuery(query, SearchQuery.Type.WEB, SearchQuery.Source.SUBMIT_SUGGESTION)
            val action = ActionSuggestionsToResults(searchQuery)
            // Navigation is skipped once the fragment is no longer attached, since
            // findNavController would fail there.
            if (isAdded) {
                findNavController().navigate(action)
            }
        }
    }
}
