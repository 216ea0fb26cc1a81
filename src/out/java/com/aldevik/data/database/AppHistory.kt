/*
 * Pairs an app package name with a timestamp, compared by value.
 */
package com.aldevik.data.database

data class AppHistory(
    val appPkgName: String,
    val timestamp: Long
)
