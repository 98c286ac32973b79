/*
 * Describes one color: its id, optional label and disclaimer, sizes and looks keyed by string.
 */
package com.pelmebex.product.data.remote.model

data class ColorInfoResponse(
    val id: String,
    val label: String?,
    val bulletImg: String,
    val sizes: List<SizeInfoResponse>,
    val looks: Map<String, LooksResponse>,
    val relatedProductId: String? = null,
    val disclaimer: String?
)
