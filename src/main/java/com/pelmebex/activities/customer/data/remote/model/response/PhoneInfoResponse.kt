/*
 * Holds a phone number split into an optional prefix and number.
 */
package com.pelmebex.activities.customer.data.remote.model.response

data class PhoneInfoResponse(
    val prefix: String?,
    val number: String?
)
