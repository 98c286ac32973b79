package com.pelmebex.settings.domain

import android.icu.text.NumberFormat
import android.icu.util.ULocale
import com.pelmebex.settings.ui.getLocale
import java.util.Locale

fun Locale.getULocale(): ULocale = ULocale.forLocale(this)

/**
 * A percent format for the country's language and region, without decimals.
 */
fun Settings.getPercentageFormat(): NumberFormat =
    NumberFormat.getPercentInstance(id.getLocale().getULocale()).apply {
        maximumFractionDigits = 0
    }
