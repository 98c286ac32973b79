/*
 * Holds a delivery contact and address with the same fields as billing, where the city and zip
 * code may be null.
 */
package com.pelmebex.activities.client.mypurchases.data.model

data class DeliveryResponse(
    val city: String?,
    val email: String,
    val fullAddress: String,
    val fullName: String,
    val phoneNumber: String,
    val zipCode: String?
)
