/*
 * Image search result that can be passed between Android components, since it is Parcelable; every
 * field has a default, so an empty instance is possible.
 */
package com.aldevik.shared.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageResult(
    val title: String? = null,
    val src: String? = null,
    val imageID: String? = null,
    val hostPage: String? = null,
    val visualUrl: String? = null,
    val width: Int? = null,
    val height: Int? = null,
    val imagePivotX: Float = 0f,
    val imagePivotY: Float = 0f,
    val timestamp: Long = 0L,
    val searchId: String = ""
) : Parcelable
