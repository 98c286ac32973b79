/*
 * Loyalty values of the settings, read through the nullable Settings.loyalty.
 */
package com.pelmebex.settings.domain

data class Loyalty(
    val needToLoginReminder: Int,
)
