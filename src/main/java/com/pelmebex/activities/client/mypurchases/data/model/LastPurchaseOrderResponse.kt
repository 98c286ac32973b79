/*
 * One order's id, its raw status string and an optional alert string.
 */
package com.pelmebex.activities.client.mypurchases.data.model

data class LastPurchaseOrderResponse(
    val id: String,
    val status: String,
    val alert: String?
)
