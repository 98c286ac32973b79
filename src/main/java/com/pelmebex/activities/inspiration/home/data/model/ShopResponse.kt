/*
 * Wraps the list of shops under a single result field.
 */
package com.pelmebex.activities.inspiration.home.data.model

data class ShopResponse(
    val result: List<Shop>
)
