/*
 * One technology entry whose id, name and description may each be null.
 */
package com.pelmebex.product.data.remote.model

data class TechnologiesResponse(
    val id: String?,
    val name: String?,
    val description: String?
)
