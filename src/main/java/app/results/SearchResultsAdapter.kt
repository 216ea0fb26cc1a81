/*
 * Base adapter for the search results list. Items come from an AsyncListDiffer whose current list
 * supplies the item count, view types and binding, while subclasses provide the listeners,
 * controllers and the item list. submitWebs stores the latest Webs response and then hands the
 * derived items to the differ. formatRelativeTime reads that stored response's timestamp, so
 * submitWebs must first be called with a non-null value. A popup menu on each web result copies,
 * opens or shares it; image results use their image ID or host page in place of the URL.
 */
package app.results

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import app.widget.HorizontalSpacingItemDecoration
import app.widget.DividerItemDecoration
import app.i18n.LANGUAGE_LIST
import kotlinx.collections.immutable.ImmutableList
import app.results2.ResultsTabCallbacks
import app.results2.ResultActions
import com.google.android.material.snackbar.Snackbar
import com.aldevik.search.R
import com.aldevik.shared.models.ResultItem
import com.aldevik.shared.models.SearchQuery
import com.aldevik.shared.models.WebResult
import com.aldevik.shared.models.Webs
import kotlinx.datetime.Instant
import java.time.ZonedDateTime
import java.util.Locale
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes

abstract class SearchResultsAdapter(
    @JvmField val context: Context,
    @JvmField val searchQuery: SearchQuery,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    abstract fun setListener(newListener: ResultsTabCallbacks)

    abstract fun getSearchListener(): ResultsTabCallbacks

    /**
     * Receives the rewritten result from the open_in_browser action; while it is null, that action
     * opens nothing.
     */
    abstract var linkListener: ResultsTabCallbacks?
    abstract var resultListener: ResultsTabCallbacks?
    abstract fun getSuggestionsController(): ResultActions?
    abstract fun setController(newController: ResultActions?)

    abstract fun setSuggestionsController(controller: ResultActions?)
    @JvmField var menuInflater: MenuInflater? = null
    @JvmField var webs: Webs? = null
    abstract fun getListState(): AsyncListDiffer<ResultItem>
    @JvmField val divider = DividerItemDecoration(context, RecyclerView.HORIZONTAL)
    /**
     * Gaps are converted from dp to pixels with the system display metrics: at density 2.0, 8 dp
     * gives 16 px between items and 16 dp gives 32 px at the edges.
     */
    @JvmField val spacing =
        HorizontalSpacingItemDecoration().apply {
            innerSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics)
            edgeSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics)
        }

    abstract fun getResultItems(): List<ResultItem>?

    fun submitWebs(webs: Webs?) {
        // Stored before the list is submitted so that later formatRelativeTime calls use this
        // response's timestamp.
        this.webs = webs
        // The differ compares the new list with its current one off the main thread, then
        // dispatches the resulting change events to this adapter.
        getListState().submitList(getResultItems())
    }

    fun createFullSitelinksAdapter(sitelinks: ImmutableList<WebResult>): FullSitelinksAdapter =
        FullSitelinksAdapter(
            context,
            sitelinks,
        ).apply {
            // Taps and context-menu requests on sitelinks route back through this adapter, using
            // two callbacks told apart by their second argument.
            siteLinkListener = OpenResultCallback(this@SearchResultsAdapter, 0)
            contextMenuListener = OpenResultCallback(this@SearchResultsAdapter, 1)
            // Passes along whatever inflater this adapter holds when the call is made.
            menuInflater = this@SearchResultsAdapter.menuInflater
        }

    override fun getItemViewType(position: Int): Int {
        val items: List<ResultItem> = getListState().currentList
        // The view type is the ordinal of the item's type, so onCreateViewHolder receives that
        // ordinal as its viewType.
        return items[position].itemType.ordinal
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Every holder must implement ResultItemBinder, or the cast below throws
        // ClassCastException.
        val items: List<ResultItem> = getListState().currentList
        (holder as ResultItemBinder).bind(items[position])
    }

    /**
     * Count, view type and binding all read the same differ list, which keeps positions consistent
     * between them.
     */
    override fun getItemCount(): Int = getListState().currentList.size

    fun showResultMenu(
        anchor: View,
        webResult: WebResult,
    ) {
        // Inside apply, menuInflater and menu belong to the popup, not to this adapter's
        // menuInflater field.
        PopupMenu(context, anchor).apply {
            menuInflater.inflate(R.menu.search_result_context_menu, menu)
            setOnMenuItemClickListener { item -> handleResultMenuItem(item, anchor, webResult) }
            show()
        }
    }

    /**
     * Returns true for the four handled item ids and false for any other id, so unhandled ids are
     * left to other handlers.
     */
    fun handleResultMenuItem(menuItem: MenuItem, anchor: View, webResult: WebResult): Boolean {
        return when (menuItem.itemId) {
            R.id.copy_link_title -> {
                copyToClipboard(anchor, webResult.title)
                true
            }
            R.id.copy_link_url -> {
                // Image results copy their image ID rather than a URL.
                if (webResult.type == WebResult.Type.IMAGE) {
                    copyToClipboard(anchor, webResult.imageID)
                } else {
                    copyToClipboard(anchor, webResult.url.toString())
                }
                true
            }
            R.id.open_in_browser -> {
                // Images open their host page. The result is copied with only url replaced before
                // it is passed on, and the tap counts as handled even when linkListener is null.
                val url = if (webResult.type == WebResult.Type.IMAGE) {
                    webResult.hostPage
                } else {
                    webResult.url
                }
                linkListener?.onResultClick(webResult.copy(url = url))
                true
            }
            R.id.share_link -> {
                val shareText =
                    if (webResult.type == WebResult.Type.IMAGE) {
                        webResult.imageID
                    } else {
                        webResult.url.toString()
                    }
                val shareIntent =
                    Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TITLE, webResult.title)
                        putExtra(Intent.EXTRA_TEXT, shareText)
                        type = "text/plain"
                    }
                // A null title leaves the chooser with the system's default heading.
                val chooser = Intent.createChooser(shareIntent, null)
                context.startActivity(chooser, null)
                true
            }
            else -> {
                false
            }
        }
    }

    fun copyToClipboard(
        anchor: View,
        copyText: String?,
    ) {
        val clipboard =
            context
                .getSystemService(
                    Context.CLIPBOARD_SERVICE,
                ) as ClipboardManager
        // The label is descriptive only; the copied text is copyText, which may be null.
        val clipData = ClipData.newPlainText("ContextMenuCopy", copyText)
        clipboard.setPrimaryClip(clipData)
        // Android 13 and later show their own confirmation for clipboard writes.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            Snackbar
                .make(anchor, anchor.resources.getString(R.string.context_copied_snackbar_msg), Snackbar.LENGTH_SHORT)
                .show()
        }
    }

    fun formatRelativeTime(instant: Instant): String {
        // Requires webs to be set; if it is null, this line throws NullPointerException.
        val currentTime = webs!!.timestamp
        // Positive when the instant lies before the response timestamp.
        val diffMillis = (currentTime - instant).inWholeMilliseconds

        val minuteInMillis = 1.minutes.inWholeMilliseconds
        val hourInMillis = 1.hours.inWholeMilliseconds
        val dayInMillis = 1.days.inWholeMilliseconds
        val weekInMillis = 7 * dayInMillis
        // A month is taken as four weeks, that is 28 days.
        val monthInMillis = 4 * weekInMillis
        val result =
            when {
                // Every difference up to one minute shows as one minute, including negative ones
                // where the instant falls after the timestamp.
                diffMillis <= minuteInMillis -> context.getString(R.string.minutes_ago, 1)
                diffMillis <= hourInMillis -> context.getString(R.string.minutes_ago, diffMillis / minuteInMillis)
                // Integer division truncates: a 90-minute gap is 5,400,000 ms, which exceeds the
                // hour limit, and 5,400,000 / 3,600,000 gives 1 hour.
                diffMillis <= dayInMillis -> context.getString(R.string.hours_ago, diffMillis / hourInMillis)
                diffMillis <= weekInMillis -> context.getString(R.string.days_ago, diffMillis / dayInMillis)
                diffMillis <= monthInMillis -> context.getString(R.string.weeks_ago, diffMillis / weekInMillis)
                else -> {
                    // Falls back to US English when the device language is not in LANGUAGE_LIST.
                    val currentLocale = Locale.getDefault().takeIf {
                        it.language in LANGUAGE_LIST
                    } ?: Locale.US
                    // Anything older than 28 days shows a date instead; the instant's ISO-8601
                    // text is parsed into a ZonedDateTime for formatting.
                    ZonedDateTime
                        .parse(instant.toString())
                        .format(CompatKt.datePatternFormatter(currentLocale))

                }
            }

        return result
    }

    companion object {
        /**
         * Returns the prefix text uncoloured, followed by the suffix in the accent colour.
         */
        @JvmStatic
        fun buildTitleWithSuffix(
            prefixRes: Int,
            searchResultsAdapter: SearchResultsAdapter,
            suffix: String,
        ): SpannableStringBuilder {
            val context = searchResultsAdapter.context
            val resources = context.resources
            val theme = context.theme
            val accentColor: Int = ResourcesCompat.getColor(resources, R.color.yep_accent, theme)
            val colorForegroundSpan = ForegroundColorSpan(accentColor)
            val sb = SpannableStringBuilder(searchResultsAdapter.context.getText(prefixRes))
            val start = sb.length
            // The empty inclusive span at the end colours the appended suffix.
            sb.setSpan(colorForegroundSpan, start, start, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            sb.append(suffix)
            return sb
        }
    }
}
