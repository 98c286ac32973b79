package com.pelmebex.product.data.remote.model

/**
 * Country of each production stage; any stage may be missing.
 */
data class OriginCountriesResponse(
    val manufacturing: String?,
    val weaving: String?,
    val dyeingAndPrinting: String?,
    val sewing: String?,
    val assembly: String?,
    val finish: String?
)
