package com.pelmebex.activities.client.config.domain.model

/**
 * Postal code input rules, plus flags for alphanumeric input and whether the field is enabled.
 */
data class PostalCodeField(
    override val regex: String,
    override val maxLength: Int,
    val alphanumeric: Boolean,
    val enabled: Boolean
) : TextFieldConfig
