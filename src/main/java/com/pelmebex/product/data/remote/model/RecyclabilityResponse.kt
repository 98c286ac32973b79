package com.pelmebex.product.data.remote.model

/**
 * Share of recyclable materials; a missing value maps to 0.0.
 */
data class RecyclabilityResponse(
    val recyclableMaterials: Double?
)
