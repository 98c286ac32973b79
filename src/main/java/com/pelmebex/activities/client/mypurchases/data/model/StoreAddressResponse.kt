/*
 * Holds a store's name, city and address, all as non-null strings.
 */
package com.pelmebex.activities.client.mypurchases.data.model

data class StoreAddressResponse(
    val address: String,
    val city: String,
    val name: String
)
