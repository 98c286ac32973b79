/*
 * Holds a store's name, street address and city as required strings.
 */
package com.pelmebex.activities.client.mypurchases.domain.model

data class StoreAddress(
    val address: String,
    val city: String,
    val name: String
)
