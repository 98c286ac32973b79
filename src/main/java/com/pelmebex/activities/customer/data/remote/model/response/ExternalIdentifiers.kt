/*
 * Wraps the optional consumer repository reference kept among a customer's external identifiers.
 */
package com.pelmebex.activities.customer.data.remote.model.response

data class ExternalIdentifiers(
    val consumerRepository: ConsumerRepository?
)
