/*
 * Binds a search screen's view model to a list layout. A summary flow and a search-state flow set
 * whether the content, the progress bar and the included error layout are shown, feed results into
 * the recycler's adapter and update the refresh layout. Flow changes reach onFieldChange, which
 * only sets bits in dirtyFlags. executeBindings later takes and clears those bits under the lock
 * and redraws just the parts they cover. The included error binding shares this binding's
 * lifecycle owner and is invalidated, checked and executed together with it.
 */
package app.databinding

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBinding.IncludedLayouts
import androidx.databinding.ViewDataBindingKtx
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.aldevik.search.R
import com.aldevik.shared.state.SearchErrorState
import com.aldevik.shared.state.SearchState
import com.aldevik.shared.state.SummaryState
import androidx.lifecycle.LifecycleOwner
import app.results.SearchResultsAdapter
import app.results.ImageResultsAdapter
import app.results.AllResultsAdapter
import app.state.BindingAdapters

/**
 * The superclass receives slots 5, 4 and 3 of the mapped views as the error binding, the recycler
 * and the refresh layout. The one-argument constructor maps six slots using INCLUDES.
 */
class SearchStateBinding private constructor(
	view: View,
	bindings: Array<Any?>,
) : SwipeRefreshListBinding(
	null,
	view,
	bindings[5] as SearchErrorBinding,
	bindings[4] as RecyclerView,
	bindings[3] as SwipeRefreshLayout,
) {
	// Bits: 1 summary state, 2 search state, 4 error layout, 16 full rebind.
	@JvmField
	var dirtyFlags = -1L

	@JvmField
	val contentView: View

	@JvmField
	val progressIndicator: LinearProgressIndicator

	constructor(view: View) : this(view, ViewDataBinding.mapBindings(view, 6, INCLUDES, null))

	/**
	 * Slot 0 is the root layout, slot 1 the content view and slot 2 the progress bar; their tags
	 * are cleared once they are captured.
	 */
	init {
		(bindings[0] as LinearLayout).tag = null
		contentView = bindings[1] as View
		contentView.tag = null
		progressIndicator = bindings[2] as LinearProgressIndicator
		progressIndicator.tag = null
		val included: ViewDataBinding? = searchError
		if (included != null) {
			included.mContainingBinding = this
		}
		results.tag = null
		refreshLayout.tag = null
		// Stores the binding on the root view under the dataBinding id so it can be looked up from
		// that view.
		view.setTag(R.id.dataBinding, this)
		// Starts with a full rebind: invalidateAll replaces the initial -1 with 16, and every mask
		// in executeBindings includes 16.
		invalidateAll()
	}

	override fun executeBindings() {
		// Reads and clears the flags in one locked step, so a flow change that arrives during
		// binding sets a fresh bit for the next pass instead of being wiped.
		val flags = synchronized(this) {
			val current = this.dirtyFlags
			this.dirtyFlags = 0L
			current
		}
		val viewModel = this.viewModel
		var hasResults = true
		var state: SearchState? = null
		var summary: SummaryState? = null
		// Mask 0x19 holds bits 1, 8 and 16, and 0x1a holds bits 2, 8 and 16. For example, flags 2
		// (only the search state changed) passes 0x1a but not 0x19, so the summary flow is neither
		// re-read nor pushed to the adapter at the end.
		if ((flags and 0x1bL) != 0L) {
			if ((flags and 0x19L) != 0L) {
				val summaryFlow = viewModel?.summaryState
				// Registering the flow under id 0 routes its later changes to onFieldChange with
				// localFieldId 0; a null view model leaves summary null.
				ViewDataBindingKtx.updateStateFlowRegistration(this, 0, summaryFlow)
				summary = summaryFlow?.value as SummaryState?
			}
			if ((flags and 0x1aL) != 0L) {
				val stateFlow = viewModel?.searchState
				ViewDataBindingKtx.updateStateFlowRegistration(this, 1, stateFlow)
				state = stateFlow?.value as SearchState?
			}
		}
		if ((flags and 0x1aL) != 0L) {
			// A null state shows the content and hides both the progress bar and the error layout.
			contentView.visibility = when (state) {
				is SearchState.SEARCHING -> View.GONE
				is SearchState.RESULTS, is SearchErrorState, null -> View.VISIBLE
			}
			progressIndicator.visibility = when (state) {
				is SearchState.SEARCHING -> View.VISIBLE
				is SearchState.RESULTS, is SearchErrorState, null -> View.GONE
			}
			val errorView = searchError.root
			errorView.visibility = when (state) {
				is SearchErrorState -> View.VISIBLE
				is SearchState.SEARCHING, is SearchState.RESULTS, null -> View.GONE
			}
			BindingAdapters.setSearchState(results, state)
			when (state) {
				is SearchState.RESULTS -> {
					val results = state.results
					// The recycler's adapter must be a SearchResultsAdapter here, or this cast
					// throws.
					val adapter = this.results.adapter as SearchResultsAdapter
					// The images adapter counts as empty by its list size; other adapters use total,
					// where a null total still counts as having results.
					if (adapter is ImageResultsAdapter) {
						if (results.results.size == 0) {
							hasResults = false
						}
					} else {
						val total = results.total
						if (total != null && total == 0) {
							hasResults = false
						}
					}
					// Example: a total of 0 gives hasResults false and turns off nested scrolling
					// on the list, while a total of null or 12 leaves it on.
					this.results.isNestedScrollingEnabled = hasResults
					adapter.submitWebs(results)
				}
				is SearchState.SEARCHING, is SearchErrorState, null -> Unit
			}
			BindingAdapters.setSearchState(refreshLayout, state)
		}
		if ((flags and 0x19L) != 0L) {
			val adapter = results.adapter
			if (adapter is AllResultsAdapter) {
				adapter.summaryState = summary
				// Resubmits the adapter's current webs so its items are rebuilt with the new
				// summary; adapters of any other type never receive the summary.
				adapter.submitWebs(adapter.webs)
			}
		}
		// The included error binding is flushed on every pass, even when none of this binding's
		// bits were set.
		searchError.executePendingBindings()
	}

	/**
	 * Pending if this binding has dirty bits or the included error binding still has work.
	 */
	override fun hasPendingBindings(): Boolean {
		synchronized(this) {
			if (dirtyFlags != 0L) {
				return true
			}
		}
		if (searchError.hasPendingBindings()) {
			return true
		}
		return false
	}

	override fun invalidateAll() {
		synchronized(this) {
			// Assigns rather than ORs, which drops any earlier bits; 16 alone already selects
			// every branch in executeBindings.
			dirtyFlags = 16L
		}
		searchError.invalidateAll()
		requestRebind()
	}

	/**
	 * Bits set here are acted on only at the next executeBindings. Ids 0 and 1 are the summary and
	 * search-state flows registered there, and id 2 sets bit 4. Only fieldId 0 counts as a change;
	 * any other id returns false.
	 */
	override fun onFieldChange(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
		when (localFieldId) {
			0 -> {
				if (fieldId == 0) {
					synchronized(this) {
						dirtyFlags = dirtyFlags or 1L
					}
					return true
				}
				return false
			}
			1 -> {
				if (fieldId == 0) {
					synchronized(this) {
						dirtyFlags = dirtyFlags or 2L
					}
					return true
				}
				return false
			}
			2 -> {
				if (fieldId == 0) {
					synchronized(this) {
						dirtyFlags = dirtyFlags or 4L
					}
					return true
				}
				return false
			}
			else -> return false
		}
	}

	override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
		super.setLifecycleOwner(lifecycleOwner)
		// The included binding gets the same owner so that its own observers follow this
		// lifecycle.
		searchError.setLifecycleOwner(lifecycleOwner)
	}

	companion object {
		/**
		 * Six slots, of which only slot 0's include list is filled: the error layout at view index
		 * 5, which is the bindings[5] handed to the superclass.
		 */
		@JvmField
		val INCLUDES: IncludedLayouts = IncludedLayouts(6)

		init {
			(INCLUDES.layouts as Array<Array<String>>)[0] = arrayOf("layout_search_error")
			(INCLUDES.indexes as Array<IntArray>)[0] = intArrayOf(5)
			(INCLUDES.layoutIds as Array<IntArray>)[0] = intArrayOf(R.layout.layout_search_error)
		}
	}
}
