/*
 * Contact and address record; only city and zipCode may be null.
 */
package com.pelmebex.activities.client.mypurchases.domain.model

data class Address(
    val city: String?,
    val email: String,
    val fullAddress: String,
    val fullName: String,
    val phoneNumber: String,
    val zipCode: String?
)
