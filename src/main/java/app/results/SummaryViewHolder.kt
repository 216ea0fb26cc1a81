/*
 * Binds the summary row of the results list, showing the loading, error or loaded state from the
 * adapter's summaryState and, once content exists, the subtitle, a paragraphs list and a
 * references list. init wires the list layouts and both feedback toggles once per holder, and bind
 * runs for each result. Expansion is kept in the adapter's summaryState, and setLoadingVisible
 * switches between the collapsed subtitle with its button and the expanded feedback block. Refresh
 * writes LOADING to the view model and fetches the summary again.
 */
package app.results

import android.graphics.drawable.AnimatedVectorDrawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldevik.search.R
import com.aldevik.shared.models.ResultItem
import com.aldevik.shared.state.FeedbackState
import com.aldevik.shared.state.SummaryState
import androidx.lifecycle.viewModelScope
import app.databinding.SummaryBindingBase
import app.widget.LinkTouchListener
import app.results2.ClickDispatcher
import app.search.tasks.summaryFetchTask
import kotlinx.coroutines.launch

class SummaryViewHolder private constructor(
    private val resultsAdapter: AllResultsAdapter,
    @JvmField val binding: SummaryBindingBase
) : RecyclerView.ViewHolder(binding.root), ResultItemBinder {

    /**
     * Inflates with attachToRoot false, since the RecyclerView adds the item view itself.
     */
    constructor(resultsAdapter: AllResultsAdapter, viewGroup: RecyclerView) : this(
        resultsAdapter,
        SummaryBindingBase.inflate(LayoutInflater.from(resultsAdapter.context), viewGroup, false)
    )

    val animDuration =
        resultsAdapter.context.resources.getInteger(R.integer.all_tab_anim_duration).toLong()
    /**
     * Both heights start at DEFAULT_STATE, 0.
     */
    var collapsedHeight: Int = DEFAULT_STATE
    var expandedHeight: Int = DEFAULT_STATE

    init {
        // Set at each holder creation, so the shared formatter reports to the adapter's
        // webResultListener as it is then.
        resultsAdapter.summaryFormatter.listener = resultsAdapter.webResultListener

        binding.feedbackBinding.apply {
            paragraphsList.apply {
                // With nested scrolling off, the inner list does not take part in nested scrolling
                // with the outer list.
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(context)
            }

            referencesList.apply {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(context)
            }

            // The not-helpful toggle passes 0 and the helpful toggle passes 1 to the same listener
            // type.
            notHelpfulToggle.setOnClickListener(FeedbackClickListener(resultsAdapter, this, 0))
            helpfulToggle.setOnClickListener(FeedbackClickListener(resultsAdapter, this, 1))
        }
    }

    override fun bind(result: ResultItem) {
        // The cast throws for any other ResultItem, so only TLDR items may reach this holder;
        // summary itself may be null.
        val showContent = (result as ResultItem.TLDR).summary

        // Without a summaryState the row counts as collapsed and loadState is null, which the when
        // below skips.
        val expanded = resultsAdapter.summaryState?.isExpanded ?: false
        val loadState = resultsAdapter.summaryState?.loadingState

        binding.loadingState = loadState

        binding.feedbackBinding.apply {
            feedbackState = resultsAdapter.summaryState?.feedbackState
        }
        // The two states are plain fields: the binding redraws them once invalidated.
        binding.invalidateAll()
        // Applies the binding now, before the visibility changes below.
        binding.executePendingBindings()

        when (binding.loadingState) {
            null -> {}
            SummaryState.LoadingState.LOADING -> {
                binding.feedbackBinding.feedbackContainer.visibility = View.GONE
                // A reload starts collapsed, so a later RESULTS bind shows the subtitle rather
                // than the feedback block.
                resultsAdapter.summaryState = resultsAdapter.summaryState?.copy(isExpanded = false)
                // The icon drawable must be an AnimatedVectorDrawable or this cast throws.
                val animIcon = binding.icon.drawable as AnimatedVectorDrawable
                animIcon.start()
                binding.subtitle.visibility = View.GONE
                binding.retryButton.visibility = View.GONE
            }
            SummaryState.LoadingState.ERROR -> {
                binding.subtitle.visibility = View.GONE
                // The button offers the refresh, which fetches the summary again.
                binding.retryButton.text = binding.root.context.getString(R.string.refresh_message)
                binding.retryButton.visibility = View.VISIBLE
                binding.retryButton.setOnClickListener { binding.onClick(it) }
            }
            SummaryState.LoadingState.RESULTS -> {
                // Example: isExpanded false gives setLoadingVisible(true), which shows the
                // subtitle and button; true shows the feedback block instead.
                setLoadingVisible(!expanded)
            }
            SummaryState.LoadingState.NONE -> {}
        }

        // With no summary, as the fetch tasks leave it for LOADING and ERROR, only the state views
        // above are set.
        if (showContent == null) return

        val formatter = resultsAdapter.summaryFormatter

        // Primary summary
        var paragraph = SpannableStringBuilder()
        // Each answer paragraph is formatted against the full reference list and appended in
        // order.
        showContent.answer.forEach { paragraphText ->
            paragraph = paragraph.append(
                formatter.formatParagraph(paragraphText, showContent.references)
            )
        }
        // The touch listener gets the same text as the view, so link touches match what is shown.
        binding.subtitle.setOnTouchListener(
            LinkTouchListener().also {
                it.linkText = paragraph
            }
        )
        binding.subtitle.text = paragraph

        binding.retryButton.setText(R.string.tldr_show_more)
        // Show-more clicks go to ClickDispatcher with 1, and showLessButton below uses 2.
        binding.retryButton.setOnClickListener(ClickDispatcher(1, this, binding, resultsAdapter))

        // Feedback UI
        binding.feedbackBinding.apply {

            paragraphsList.apply {
                val listAdapter =
                    TldrParagraphAdapter(resultsAdapter.context, showContent)

                listAdapter.paragraphParser = resultsAdapter.summaryFormatter::formatParagraph
                adapter = listAdapter
            }

            referencesList.apply {
                val listAdapter =
                    TldrReferencesAdapter(resultsAdapter.context, showContent.references)

                // Throws if the adapter has no webResultListener, so one must be set before
                // content is bound.
                listAdapter.clickListener = resultsAdapter.webResultListener!!
                listAdapter.annotationFormatter = ResultFormatterReference(1, formatter)
                adapter = listAdapter
            }

            showLessButton.setOnClickListener(ClickDispatcher(2, this@SummaryViewHolder, this, resultsAdapter))
        }
    }

    fun setLoadingVisible(visible: Boolean) {
        // The subtitle with its button and the feedback block are never shown together.
        binding.subtitle.visibility = if (!visible) View.GONE else View.VISIBLE
        binding.retryButton.visibility = if (!visible) View.GONE else View.VISIBLE
        binding.feedbackBinding.root.visibility =
            if (visible) View.GONE else View.VISIBLE
    }

    /**
     * Refresh shows the row loading and fetches the summary of the same search again.
     */
    private val SummaryBindingBase.onClick: (View) -> Unit
        get() = {
            val viewModel = resultsAdapter.feedbackListener.host.tabViewModel
            val summary = viewModel.summaryState.value
            viewModel.summaryHolder.value = summary.copy(loadingState = SummaryState.LoadingState.LOADING)
            viewModel.viewModelScope.launch { viewModel.summaryFetchTask(summary.searchId) }
        }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
