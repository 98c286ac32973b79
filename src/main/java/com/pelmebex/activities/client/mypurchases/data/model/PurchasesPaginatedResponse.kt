/*
 * Holds one page of purchases plus a next-page flag and nullable cursor.
 */
package com.pelmebex.activities.client.mypurchases.data.model

data class PurchasesPaginatedResponse(
    val purchases: List<PurchaseResponse>,
    val hasNextPage: Boolean,
    val endCursor: String?
)
