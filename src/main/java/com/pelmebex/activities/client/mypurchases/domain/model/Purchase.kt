/*
 * Holds one purchase's id, active and online flags, and its orders.
 */
package com.pelmebex.activities.client.mypurchases.domain.model

data class Purchase(
    val id: String,
    val isActive: Boolean,
    val isOnline: Boolean,
    val orders: List<Order>
)
