/*
 * Stores a customer's phone prefix and number, each of which may be null.
 */
package com.pelmebex.activities.customer.data.remote.model.response

data class PhoneInfo(
    val prefix: String?,
    val number: String?
)
