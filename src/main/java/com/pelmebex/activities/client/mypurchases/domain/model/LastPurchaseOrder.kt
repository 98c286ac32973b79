/*
 * One order's id, OldOrderStatus and optional alert; statuses() reads status.toString().
 */
package com.pelmebex.activities.client.mypurchases.domain.model

data class LastPurchaseOrder(
    val id: String,
    val status: OldOrderStatus,
    val alert: OldOrderAlert?
)
