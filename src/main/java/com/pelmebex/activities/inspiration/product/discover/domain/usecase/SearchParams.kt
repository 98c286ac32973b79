package com.pelmebex.activities.inspiration.product.discover.domain.usecase

import android.text.TextUtils

import com.pelmebex.core.domain.model.garment.ExtendedGarment

/**
 * For reference queries, queryText doubles as the product id. SearchClothesUseCase rejects it when
 * empty.
 */
data class SearchParams(
    val shopId: String,
    val queryText: String,
    val genreFilter: String? = null,
    val sorting: Comparator<in ExtendedGarment>? = null
) {
    // A query made only of digits is treated as a product reference
    fun isReferenceQuery(): Boolean = TextUtils.isDigitsOnly(queryText)
}
