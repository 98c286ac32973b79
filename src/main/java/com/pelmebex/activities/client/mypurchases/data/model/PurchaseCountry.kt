/*
 * Holds two boolean flags, one for order detail and one for the ticket store.
 */
package com.pelmebex.activities.client.mypurchases.data.model

data class PurchaseCountry(
    val orderDetailEnabled: Boolean,
    val ticketStoreEnabled: Boolean,
)
