package com.pelmebex.settings.domain

import java.text.NumberFormat
import java.util.Locale

/**
 * format is a template where "%@" marks the place of the number, e.g. "%@ €". factor converts an
 * amount of the main currency into this one.
 */
data class Currency(
    val locale: Locale,
    val iso: String,
    val format: String,
    val symbol: String,
    val decimals: Int,
    val factor: Double,
) {
    /**
     * Formats the amount with the locale's separators and the given number of decimals, and
     * places it in the template.
     */
    fun format(amount: Double, decimals: Int = this.decimals): String {
        val number = NumberFormat.getNumberInstance(locale).apply {
            minimumFractionDigits = decimals
            maximumFractionDigits = decimals
        }.format(amount)
        return format.replace("%@", number)
    }
}
