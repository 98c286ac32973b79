/*
 * A payment's required type, with a number that may be null.
 */
package com.pelmebex.activities.client.mypurchases.data.model

data class PaymentResponse(
    val number: String?,
    val type: String
)
