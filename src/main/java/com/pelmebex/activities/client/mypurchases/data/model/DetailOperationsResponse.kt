/*
 * Return documents for an order; returnLink defaults to null when omitted.
 */
package com.pelmebex.activities.client.mypurchases.data.model

data class DetailOperationsResponse(
    val returnForm: String?,
    val returnLabel: String?,
    val returnLink: String? = null
)
