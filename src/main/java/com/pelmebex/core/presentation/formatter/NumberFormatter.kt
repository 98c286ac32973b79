/*
 * Formats an integer as text in a suspending call, with two fraction digits by default.
 */
package com.pelmebex.core.presentation.formatter

interface NumberFormatter {
    suspend fun format(value: Int, maxFractionDigits: Int = 2): String
}
