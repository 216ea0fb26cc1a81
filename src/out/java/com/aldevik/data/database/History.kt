/*
 * Pairs a history string with a timestamp, compared by value.
 */
package com.aldevik.data.database

data class History(
    val history: String,
    val timestamp: Long
)
