package com.pelmebex.product.data.remote.model

/**
 * One media entry of a look: its format and its order code (type).
 */
data class MediaResponse(
    val format: Format?,
    val type: String?
)
