package com.pelmebex.activities.client.config.data.remote.model

/**
 * Rules for the email field: the regex is kept as an uncompiled String, plus a maximum length.
 */
data class Email(
    val regex: String,
    val maxLength: Int
)
