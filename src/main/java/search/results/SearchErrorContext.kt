package search.results

import android.content.Context

/** Holds the context the results tab's error panel reads its images and texts from. */
class SearchErrorContext(@JvmField val context: Context)
