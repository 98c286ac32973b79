package com.pelmebex.activities.data.local.entity

/**
 * Plain class, not a data class, so instances compare by identity.
 */
class BrandAnalytic(
        val brandName: String,
        val brandId: String,
        val analyticTag: String
)
