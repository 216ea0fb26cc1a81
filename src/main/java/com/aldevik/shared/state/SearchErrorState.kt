/*
 * Lists the ways a search can fail; since each case is also a SearchState, one SearchState value
 * can hold searching, results or an error.
 */
package com.aldevik.shared.state

sealed interface SearchErrorState : SearchState {
    data object OfflineError : SearchErrorState  // general offline error
    data object OfflineWifiError : SearchErrorState
    data object OfflineAirplaneError : SearchErrorState
    data object OfflineDataError : SearchErrorState

    data class ClientError(val requestId: String? = null) : SearchErrorState

    data class ServerError(val requestId: String? = null) : SearchErrorState

    data object TimeoutError : SearchErrorState
}
