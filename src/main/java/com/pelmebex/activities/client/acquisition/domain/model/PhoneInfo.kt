/*
 * Value type grouping a phone prefix and number with a country ISO code.
 */
package com.pelmebex.activities.client.acquisition.domain.model

data class PhoneInfo(
    val prefix: String,
    val number: String,
    val countryIso: String
)
