package com.pelmebex.core.presentation.formatter

import java.util.Date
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
}
