/*
 * Identifies one search hit by its own id plus product and color ids.
 */
package com.pelmebex.activities.search.results.data.remote.model

data class SearchResultProductResponse(
    val id: String,
    val productId: String,
    val colorId: String
)
