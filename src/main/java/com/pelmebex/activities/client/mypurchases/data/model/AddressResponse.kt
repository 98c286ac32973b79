/*
 * Contact and address fields of a purchase; only city and zip code may be absent.
 */
package com.pelmebex.activities.client.mypurchases.data.model

data class AddressResponse (
    val city: String?,
    val email: String,
    val fullAddress: String,
    val fullName: String,
    val phoneNumber: String,
    val zipCode: String?
)
