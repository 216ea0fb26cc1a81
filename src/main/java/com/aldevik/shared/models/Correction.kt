/*
 * A plain holder pairing a text with its kind. Only the nested Type enum carries the Serializable
 * annotation.
 */
package com.aldevik.shared.models

import kotlinx.serialization.Serializable

/** The query the API searched instead of the one typed (CORRECTION) or proposes for it (SUGGESTION). */
data class Correction(val text: String, val type: Type) {

    @Serializable
    enum class Type { CORRECTION, SUGGESTION }
}
