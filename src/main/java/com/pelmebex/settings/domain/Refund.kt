/*
 * Refund values of the settings, read through the nullable Settings.refund.
 */
package com.pelmebex.settings.domain

data class Refund(
    val isAvailable: Boolean,
    val type: String,
    val time: Int,
)
