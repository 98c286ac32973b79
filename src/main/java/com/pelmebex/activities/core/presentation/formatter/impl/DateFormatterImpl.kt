/*
 * Formats a date as a short, locale-dependent date string, taking the language from the selected
 * country's configured language and falling back to English when no country or language is set.
 */
package com.pelmebex.activities.core.presentation.formatter.impl

import com.pelmebex.activities.client.config.domain.model.ConfigRepo
import com.pelmebex.activities.core.presentation.formatter.DateFormatter
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Implementation for [DateFormatter]
 */
class DateFormatterImpl @Inject constructor(
  private val configRepo: ConfigRepo
) : DateFormatter {

  override fun defaultDateString(date: Date): String {
    // Only a language code is given, so the locale has no country part and the date order depends
    // on the language alone.
    val language = configRepo.selectedCountry?.selectedLanguage?.isoCode ?: DEFAULT_LANGUAGE
    return DateFormat.getDateInstance(DEFAULT_FORMATTING_STYLE, Locale(language)).format(date)
  }

  companion object {
    private const val DEFAULT_FORMATTING_STYLE = DateFormat.SHORT
    private const val DEFAULT_LANGUAGE = "en"
  }
}
