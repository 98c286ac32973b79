/*
 * Holds two required string identifiers nested under a customer's external identifiers.
 */
package com.pelmebex.activities.customer.data.remote

data class ConsumerRepository(
    val externalId: String,
    val emailContactId: String
)
