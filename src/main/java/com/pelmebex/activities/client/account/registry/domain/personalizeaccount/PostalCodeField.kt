/*
 * Holds postal code input rules: length, numeric flag, regex, example.
 */
package com.pelmebex.activities.client.account.registry.domain.personalizeaccount

data class PostalCodeField(
    val maxLength: Int,
    val numeric: Boolean,
    val regex: String,
    val example: String
)
