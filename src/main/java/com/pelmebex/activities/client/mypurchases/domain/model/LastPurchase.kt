package com.pelmebex.activities.client.mypurchases.domain.model

sealed class LastPurchase

/**
 * Keeps order and duplicates; an empty list gives an empty list.
 */
fun List<LastPurchaseOrder>.ids() = this.map(LastPurchaseOrder::id)

/**
 * The orders' status keys (OldOrderStatus.toString, e.g. "refunded"), in order, matching ids().
 */
fun List<LastPurchaseOrder>.statuses() = this.map { it.status.toString() }
