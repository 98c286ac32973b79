/*
 * Mirrors the domain LineModel as a kotlinx-serializable record, copying its three fields across
 * in each direction.
 */
package com.pelmebex.activities.client.choosecountry.data.local

import com.pelmebex.activities.client.choosecountry.domain.entity.LineModel
import kotlinx.serialization.Serializable

@Serializable
data class LineSchema(
    val id: String,
    val imageUrl: String,
    val labelKey: String
)

fun LineSchema.toLineModel() = LineModel(
    id = id,
    imageUrl = imageUrl,
    labelKey = labelKey
)

/**
 * Inverse of toLineModel; the field values pass through unaltered.
 */
fun LineModel.toBrandSchema() = LineSchema(
    id = id,
    imageUrl = imageUrl,
    labelKey = labelKey
)
