package com.pelmebex.core.presentation.formatter

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.datetime.LocalDate

/**
 * Accepts both java.util.Date and kotlinx LocalDate.
 */
interface DateFormatter {
    fun format(date: Date): String
    fun format(date: LocalDate): String
    fun formatAsFullDate(date: LocalDate): String
    fun formatAsFullDateCapitalized(date: LocalDate): String
    fun timeSince(date: Date): String

    /**
     * Name of the current month in the device language, capitalised as a title shows it ("October").
     */
    val formattedMonth: String
        get() = Locale.getDefault().let { locale ->
            SimpleDateFormat("LLLL", locale).format(Date()).replaceFirstChar { it.titlecase(locale) }
        }
}
