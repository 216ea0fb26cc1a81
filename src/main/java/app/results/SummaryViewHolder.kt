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
import app.databinding.FeedbackBindingBase
import app.databinding.SummaryBindingBase
import app.widget.LinkTouchListener
import app.results2.ResultActions

/**
 * Binds the summary row. Which of the answer text, refresh button and feedback panel show depends
 * on the adapter's summaryState.
 */
class SummaryViewHolder private constructor(
    private val sampleAdapter: AllResultsAdapter,
    private val binding: SummaryBindingBase
) : RecyclerView.ViewHolder(binding.root), ResultItemBinder {

    constructor(sampleAdapter: AllResultsAdapter, viewGroup: RecyclerView) : this(
        sampleAdapter,
        SummaryBindingBase.inflate(LayoutInflater.from(sampleAdapter.context), viewGroup, false)
    )

    private val animDuration =
        sampleAdapter.context.resources.getInteger(R.integer.all_tab_anim_duration).toLong()
    private var lastVisibility: Int = View.VISIBLE
    private var lastAnimState: Int = DEFAULT_STATE

    init {
        // Each new holder overwrites the provider's link listener with the adapter's current
        // webResultListener.
        sampleAdapter.engineProvider.linkListener = sampleAdapter.webResultListener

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

            notHelpfulToggle.setOnClickListener { onClick(it) }
            helpfulToggle.setOnClickListener { onClick(it) }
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

        when (binding.loadingState) {
            null -> {}
            SummaryState.LoadingState.LOADING -> {
                binding.feedbackBinding.feedbackContainer.visibility = View.GONE
                // Writes the collapsed flag back to the adapter. The later RESULTS bind then calls
                // setLoadingVisible(true), which shows the text and hides feedback.
                sampleAdapter.summaryState = sampleAdapter.summaryState?.copy(isExpanded = false)
                // The listPosition drawable must be an AnimatedVectorDrawable, or this cast
                // throws.
                val animIcon = binding.listPosition.drawable as AnimatedVectorDrawable
                animIcon.start()
                binding.subtitle.visibility = View.GONE
                binding.refreshButton.visibility = View.GONE
            }
            SummaryState.LoadingState.ERROR -> {
                binding.subtitle.visibility = View.GONE
                binding.refreshButton.visibility = View.GONE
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
                formatter.parseParagraph(paragraphText, showContent.references)
            )
        }
        // The listener gets the same spannable as the text so it can find links under a touch.
        binding.subtitle.setOnTouchListener(
            LinkTouchListener().also {
                it.linkText = paragraph
            }
        )
        binding.subtitle.text = paragraph

        binding.refreshButton.setOnClickListener { binding.onClick(it) }

        // Feedback UI
        binding.feedbackBinding.apply {

            optionsList.apply {
                val listAdapter =
                    TldrParagraphAdapter(sampleAdapter.context, showContent)

                listAdapter.paragraphParser = sampleAdapter.engineProvider::parseParagraph
                adapter = listAdapter
            }

            reasonsList.apply {
                val listAdapter =
                    TldrReferencesAdapter(sampleAdapter.context, showContent.references)

                // Throws if the adapter has no webResultListener at bind time.
                listAdapter.clickListener = sampleAdapter.webResultListener!!
                listAdapter.annotationFormatter = { formatter.formatReference(it) }
                adapter = listAdapter
            }

            submitButton.setOnClickListener { onClick(it) }
        }
    }

    /**
     * The feedback panel is always the opposite of the subtitle and refresh button.
     */
    fun setLoadingVisible(visible: Boolean) {
        binding.subtitle.visibility = if (!visible) View.GONE else View.VISIBLE
        binding.refreshButton.visibility = if (!visible) View.GONE else View.VISIBLE
        binding.feedbackBinding.root.visibility =
            if (visible) View.GONE else View.VISIBLE
    }

    /**
     * Shared by both toggles and submit. A checked helpful toggle gives POSITIVE, and anything
     * else, including neither checked, gives NEGATIVE.
     */
    private val FeedbackBindingBase.onClick: (View) -> Unit
        get() = {
            val feedbackState = if (helpfulToggle.isChecked) {
                FeedbackState.POSITIVE_REASON_SELECTED
            } else {
                FeedbackState.NEGATIVE_REASON_SELECTED
            }
            this.feedbackState = feedbackState
            sampleAdapter.onEvent(
                ResultActions.OnFeedbackUpdate(
                    feedback = feedbackState
                )
            )
        }

    /**
     * Refresh marks this row ERROR locally and asks for the summary to be reset to NONE,
     * collapsed.
     */
    private val SummaryBindingBase.onClick: (View) -> Unit
        get() = {
            refreshButton.text = root.context.getString(R.string.refresh_message)
            loadingState = SummaryState.LoadingState.ERROR
            sampleAdapter.onEvent(
                ResultActions.OnSummaryUpdate(
                    query = sampleAdapter.resultsState.query,
                    status = SummaryState.LoadingState.NONE,
                    expanded = false
                )
            )
        }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
