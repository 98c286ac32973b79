/*
 * Settings for the TIN text field: regex, maximum length and an enabled flag.
 */
package com.pelmebex.activities.client.config.domain.model

data class TinField(
    override val regex: String,
    override val maxLength: Int,
    val enabled: Boolean
) : TextFieldConfig
