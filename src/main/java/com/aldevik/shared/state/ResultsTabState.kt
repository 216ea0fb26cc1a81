/*
 * The results screen's three tabs. Entry order doubles as tab position, and TabSelectionRefresher
 * and ResultsTabStrategy both index by it.
 */
package com.aldevik.shared.state

enum class ResultsTabState {
    ALL,
    IMAGE,
    NEWS;

    companion object {
        /**
         * This is shared static state with no synchronization. It starts at ALL.
         */
        var lastSearchedTab: ResultsTabState = ALL
    }
}
