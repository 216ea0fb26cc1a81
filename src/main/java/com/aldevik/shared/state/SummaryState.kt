/*
 * Holds a summary's result with its loading, feedback and expanded status; defaults give an empty
 * search id, no result, NONE states and collapsed.
 */
package com.aldevik.shared.state

import com.aldevik.shared.models.SummaryResult

data class SummaryState(
    val searchId: String = "",
    val summaryResult: SummaryResult? = null,
    val loadingState: LoadingState = LoadingState.NONE,
    val feedbackState: FeedbackState = FeedbackState.NONE,
    val isExpanded: Boolean = false,
) {


    enum class LoadingState {
        NONE,
        LOADING,
        RESULTS,
        ERROR
    }

}
