/*
 * Delivery address parts, each of which may be null.
 */
package com.pelmebex.activities.client.mypurchases.data.model

data class Delivery(
    val fullAddress: String?,
    val zipCode: String?,
    val city: String?
)
