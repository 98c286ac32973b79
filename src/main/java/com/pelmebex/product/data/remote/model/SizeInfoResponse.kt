package com.pelmebex.product.data.remote.model

/**
 * A blank label fails the mapping of its colour; relatedProductId is set only for related sizes.
 */
data class SizeInfoResponse(
    val id: String,
    val label: String?,
    val extraInfo: String? = null,
    val plusSize: Boolean = false,
    val relatedProductId: String? = null
)
