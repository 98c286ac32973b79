/*
 * Turns a phone number string into its formatted text form.
 */
package com.pelmebex.core.presentation.formatter

interface PhoneFormatter {
    fun format(phoneNumber: String): String
}
