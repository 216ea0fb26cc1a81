/*
 * Models one suggestion entry as a sealed parcelable type: each of the three subclasses passes a
 * fixed SuggestionType to the base constructor, so suggestionType always matches the concrete
 * class.
 */
package com.aldevik.shared.models

import android.content.pm.ApplicationInfo
import android.os.Parcel
import android.os.Parcelable
import com.aldevik.shared.models.commons.CommonParcelize

@CommonParcelize
sealed class SuggestionItem(val suggestionType: SuggestionType) : Parcelable {

    /**
     * Wraps the platform ApplicationInfo, which is itself Parcelable.
     */
    @CommonParcelize
    data class AppSuggestion(
        val app: ApplicationInfo
    ) : SuggestionItem(SuggestionType.APP), Parcelable

    @CommonParcelize
    data class TextSuggestion(
        val text: String
    ) : SuggestionItem(SuggestionType.TEXT), Parcelable

    @CommonParcelize
    data class HistorySuggestion(
        val history: String
    ) : SuggestionItem(SuggestionType.HISTORY), Parcelable

    enum class SuggestionType {
        TEXT, APP, HISTORY;
    }
}
