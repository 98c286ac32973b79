/*
 * Holds the customer's consumer repository identifiers, which the response must contain.
 */
package com.pelmebex.activities.customer.data.remote

data class ExternalIdentifiers(
    val consumerRepository: ConsumerRepository
)
