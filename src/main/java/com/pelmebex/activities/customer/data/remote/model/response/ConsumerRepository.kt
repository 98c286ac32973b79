/*
 * Carries two optional identifiers: an external id and an email contact id.
 */
package com.pelmebex.activities.customer.data.remote.model.response

data class ConsumerRepository(
    val externalId: String?,
    val emailContactId: String?,
)
