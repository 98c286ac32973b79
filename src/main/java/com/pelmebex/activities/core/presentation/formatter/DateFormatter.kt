/*
 * Contract rendering a date as its default display string.
 */
package com.pelmebex.activities.core.presentation.formatter

import java.util.Date

interface DateFormatter {

    fun defaultDateString(date: Date): String

}
