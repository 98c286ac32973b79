/*
 * Holds only the full delivery address text, which is never null.
 */
package com.pelmebex.activities.client.mypurchases.data.model

data class DeliveryAddressResponse (
    val fullAddress: String
)
