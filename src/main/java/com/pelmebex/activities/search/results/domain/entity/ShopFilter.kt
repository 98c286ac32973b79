/*
 * One shop filter option, with a label id and a result count.
 */
package com.pelmebex.activities.search.results.domain.entity

data class ShopFilter(
    val id: String,
    val labelId: String,
    val countResults: Int,
)
