/*
 * Shop line inside a search filter, mapped to ShopFilter by the mapper.
 */
package com.pelmebex.activities.search.results.data.remote.model

data class OtherLine(
    val id: String,
    val labelId: String,
    val numberOfResults: Int
)
