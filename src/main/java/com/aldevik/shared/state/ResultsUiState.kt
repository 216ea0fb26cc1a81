/*
 * A bare four-value enum with no data or behaviour of its own.
 */
package com.aldevik.shared.state

enum class ResultsUiState {
    INITIAL,
    RECREATED,
    REFRESHED,
    PAGINATED
}
