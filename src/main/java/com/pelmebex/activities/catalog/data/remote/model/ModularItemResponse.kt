/*
 * Describes one item: its id, ref and color, a nullable lookStyle, a required image, and an
 * orderImages list.
 */
package com.pelmebex.activities.catalog.data.remote.model

data class ModularItemResponse(
    val id: String,
    val ref: String,
    val color: String,
    val lookStyle: String?,
    val image: ModularItemImages,
    val orderImages: List<String>
)
