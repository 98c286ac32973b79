package com.pelmebex.activities.client.config.domain.model

/**
 * Postal code input rules, plus flags for alphanumeric input and whether the field is enabled.
 */
data class PostalCodeField(
    override val regex: String,
    override val maxLength: Int,
    val alphanumeric: Boolean,
    val enabled: Boolean,
    /** A valid postal code shown in the format error message (the server config's example). */
    val example: String = ""
) : TextFieldConfig
