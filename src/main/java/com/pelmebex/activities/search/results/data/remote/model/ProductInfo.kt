/*
 * Response model holding a product id with its color id.
 */
package com.pelmebex.activities.search.results.data.remote.model

data class ProductInfo(val productId: String, val colorId: String)
