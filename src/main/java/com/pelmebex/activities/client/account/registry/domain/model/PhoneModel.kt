/*
 * Immutable phone number held as value, prefix and isoCountry strings.
 */
package com.pelmebex.activities.client.account.registry.domain.model

data class PhoneModel(
    val value: String,
    val prefix: String,
    val isoCountry: String
)
