/*
 * Holds postal code rules: pattern, length cap, example text, alphanumeric and enabled flags.
 */
package com.pelmebex.activities.client.config.data.remote.model

data class PostalCode(
    val regex: String,
    val maxLength: Int,
    val example: String,
    val alphanumeric: Boolean,
    val enabled: Boolean
)
