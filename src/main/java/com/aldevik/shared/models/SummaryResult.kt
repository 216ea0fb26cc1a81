/*
 * Models a serializable summary answer made of paragraphs of text parts, an optional score and a
 * list of references; every ImmutableList field is encoded through the file-wide
 * ImmutableListSerializer.
 */
@file:UseSerializers(ImmutableListSerializer::class)

package com.aldevik.shared.models

import app.network.ImmutableListSerializer
import kotlinx.collections.immutable.ImmutableList
import kotlinx.serialization.UseSerializers
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Input without score decodes to null, but answer and references have no defaults, so both keys
 * are required.
 */
@Serializable
data class SummaryResult(
    val answer: ImmutableList<Paragraph>,
    val score: Double? = null,
    val references: ImmutableList<Reference>
) {
    
    /**
     * Maps snake_case keys; both extra fields may be absent.
     */
    @Serializable
    data class AnswerPart(
        val text: String,
        @SerialName("annotation_number")
        val annotationNumber: Int? = null,
        @SerialName("reference_text")
        val referenceText: String? = null
    )
    
    @Serializable
    data class Paragraph(
        val paragraph: ImmutableList<AnswerPart>
    )
    
    /**
     * Title may be absent, but index, url and visual_url must be present.
     */
    @Serializable
    data class Reference(
        val index: Int,
        val url: String,
        @SerialName("visual_url")
        val visualUrl: String,
        val title: String? = null
    )
}
