/*
 * Durations are fixed millisecond products: MINUTES_15 is 900,000 and DAY is 86,400,000. ALL uses
 * Long.MAX_VALUE as an unbounded span.
 */
package com.aldevik.shared.state

/** The clear-history dialog's rows, in order: how far back from now history is deleted, in ms. */
enum class ClearHistoryState(val duration: Long) {
    MINUTES_15(15 * 60 * 1000L),
    DAY(24 * 60 * 60 * 1000L),
    ALL(Long.MAX_VALUE),
}
