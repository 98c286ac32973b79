/*
 * Holds three boolean newsletter settings as plain immutable values.
 */
package com.pelmebex.settings.data.remote

data class NewsletterInfoResponse(
    val check: Boolean,
    val doubleOptIn: Boolean,
    val defaultValue: Boolean
)
