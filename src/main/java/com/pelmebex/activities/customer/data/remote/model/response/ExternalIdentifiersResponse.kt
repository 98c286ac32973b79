/*
 * Wraps an optional consumer repository entry among external identifiers.
 */
package com.pelmebex.activities.customer.data.remote.model.response

data class ExternalIdentifiersResponse(
    val consumerRepository: ConsumerRepositoryResponse?
)
