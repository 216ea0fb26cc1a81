/*
 * A search is either in progress or holding Webs results; SearchErrorState adds the failure cases.
 */
package com.aldevik.shared.state

import com.aldevik.shared.models.Webs

sealed interface SearchState {
    data object SEARCHING : SearchState
    data class RESULTS(
        val results: Webs
    ) : SearchState
}
