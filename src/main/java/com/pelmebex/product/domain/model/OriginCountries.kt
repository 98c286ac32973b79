package com.pelmebex.product.domain.model

/**
 * Represents the origin countries for different production stages of a product.
 *
 * @property manufacturing Country where the product was manufactured, if available.
 * @property weaving Country where the product was woven, if available.
 * @property dyeingAndPrinting Country where the product was dyed and printed, if available.
 * @property sewing Country where the product was sewn, if available.
 * @property assembly Country where the product was assembled, if available.
 * @property finish Country where the product was finished, if available.
 */
data class OriginCountries(
    val manufacturing: String?,
    val weaving: String?,
    val dyeingAndPrinting: String?,
    val sewing: String?,
    val assembly: String?,
    val finish: String?
)
