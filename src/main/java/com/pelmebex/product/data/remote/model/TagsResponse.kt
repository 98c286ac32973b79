/*
 * Maps color keys to their tag details; the map itself is non-null.
 */
package com.pelmebex.product.data.remote.model

data class TagsResponse(
    val colors: Map<String, TagsInfoResponse>
)
