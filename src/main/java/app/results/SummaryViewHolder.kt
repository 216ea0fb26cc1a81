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

/**
 * Binds the summary row. Which of the answer text, refresh button and feedback panel show depends
 * on the adapter's summaryState.
 */
class SummaryViewHolder private constructor(
    private val sampleAdapter: AllResultsAdapter,
    @JvmField val binding: SummaryBindingBase
) : RecyclerView.ViewHolder(binding.root), ResultItemBinder {

    constructor(sampleAdapter: AllResultsAdapter, viewGroup: RecyclerView) : this(
        sampleAdapter,
        SummaryBindingBase.inflate(LayoutInflater.from(sampleAdapter.context), viewGroup, false)
    )

    val animDuration =
        sampleAdapter.context.resources.getInteger(R.integer.all_tab_anim_duration).toLong()
    var lastVisibility: Int = View.VISIBLE
    var lastAnimState: Int = DEFAULT_STATE

    init {
        // Each new holder overwrites the provider's link listener with the adapter's current
        // webResultListener.
        sampleAdapter.engineProvider.listener = sampleAdapter.webResultListener

        binding.feedbackBinding.apply {
            optionsList.apply {
                // The inner lists don't scroll by themselves, so the outer RecyclerView handles
                // scrolling.
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(context)
            }

            reasonsList.apply {
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(context)
            }

            notHelpfulToggle.setOnClickListener(FeedbackClickListener(sampleAdapter, this, 0))
            helpfulToggle.setOnClickListener(FeedbackClickListener(sampleAdapter, this, 1))
        }
    }

    override fun bind(result: ResultItem) {
        // The holder only takes TLDR items; any other ResultItem makes this cast throw.
        val showContent = (result as ResultItem.TLDR).summary

        // A missing summary state counts as collapsed.
        val expanded = sampleAdapter.summaryState?.isExpanded ?: false
        val loadState = sampleAdapter.summaryState?.loadingState

        binding.loadingState = loadState

        binding.feedbackBinding.apply {
            feedbackState = sampleAdapter.summaryState?.feedbackState
        }
        // The two states are plain fields: the binding redraws them once invalidated.
        binding.invalidateAll()
        binding.executePendingBindings()

        when (binding.loadingState) {
            null -> {}
            SummaryState.LoadingState.LOADING -> {
                binding.feedbackBinding.feedbackContainer.visibility = View.GONE
                // Writes the collapsed flag back to the adapter. The later RESULTS bind then calls
                // setLoadingVisible(true), which shows the text and hides feedback.
                sampleAdapter.summaryState = sampleAdapter.summaryState?.copy(isExpanded = false)
                // The listPosition drawable must be an AnimatedVectorDrawable, or this cast
                // throws.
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
                // Collapsed shows the subtitle and refresh button and hides feedback. Expanded
                // does the reverse.
                setLoadingVisible(!expanded)
            }
            SummaryState.LoadingState.NONE -> {}
        }

        // With no summary, only the visibility set above applies.
        if (showContent == null) return

        val formatter = sampleAdapter.engineProvider

        // Primary summary
        var paragraph = SpannableStringBuilder()
        // Paragraphs are appended in order into one spannable, and each one is parsed against the
        // same reference list.
        showContent.answer.forEach { paragraphText ->
            paragraph = paragraph.append(
                formatter.formatParagraph(paragraphText, showContent.references)
            )
        }
        // The listener gets the same spannable as the text so it can find links under a touch.
        binding.subtitle.setOnTouchListener(
            LinkTouchListener().also {
                it.linkText = paragraph
            }
        )
        binding.subtitle.text = paragraph

        binding.retryButton.setText(R.string.tldr_show_more)
        binding.retryButton.setOnClickListener(ClickDispatcher(1, this, binding, sampleAdapter))

        // Feedback UI
        binding.feedbackBinding.apply {

            optionsList.apply {
                val listAdapter =
                    TldrParagraphAdapter(sampleAdapter.context, showContent)

                listAdapter.paragraphParser = sampleAdapter.engineProvider::formatParagraph
                adapter = listAdapter
            }

            reasonsList.apply {
                val listAdapter =
                    TldrReferencesAdapter(sampleAdapter.context, showContent.references)

                // Throws if the adapter has no webResultListener at bind time.
                listAdapter.clickListener = sampleAdapter.webResultListener!!
                listAdapter.annotationFormatter = ResultFormatterReference(1, formatter)
                adapter = listAdapter
            }

            submitButton.setOnClickListener(ClickDispatcher(2, this@SummaryViewHolder, this, sampleAdapter))
        }
    }

    /**
     * The feedback panel is always the opposite of the subtitle and refresh button.
     */
    fun setLoadingVisible(visible: Boolean) {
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
            val viewModel = sampleAdapter.feedbackListener.host.tabViewModel
            val summary = viewModel.summaryState.value
            viewModel.summaryHolder.value = summary.copy(loadingState = SummaryState.LoadingState.LOADING)
            viewModel.viewModelScope.launch { viewModel.summaryFetchTask(summary.searchId) }
        }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
