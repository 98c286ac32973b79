/*
 * Stored line entry, copied field for field into a LineModel by toLineModel.
 */
package com.pelmebex.settings.data.local.model

import com.pelmebex.settings.domain.LineModel
import kotlinx.serialization.Serializable

@Serializable
data class LineSchema(
    val id: String,
    val imageUrl: String,
    val labelKey: String,
)

fun LineSchema.toLineModel() = LineModel(
    id = id,
    imageUrl = imageUrl,
    labelKey = labelKey,
)
