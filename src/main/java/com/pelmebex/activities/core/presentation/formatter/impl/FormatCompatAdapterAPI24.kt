/*
 * Formats prices with the ICU currency formatter for a locale built from the country's language
 * and country codes, for Android 7.0 (API 24) and newer. compatFormat builds a currency format
 * that drops fraction digits for any style other than Normal. formatPriceWithCurrencyCode then
 * resolves the ISO code to an ICU Currency. If that fails, the country's fallback format string is
 * filled with a plain number that has at most two decimals.
 */
package com.pelmebex.activities.core.presentation.formatter.impl

import android.annotation.TargetApi
import android.icu.util.Currency
import android.icu.util.CurrencyAmount
import android.icu.util.ULocale
import android.os.Build
import com.pelmebex.activities.client.config.domain.model.MangoCountry
import com.pelmebex.activities.core.presentation.formatter.GarmentPriceFormatter
import java.text.DecimalFormat
import java.text.NumberFormat
import timber.log.Timber

@TargetApi(Build.VERSION_CODES.N)
internal class FormatCompatAdapterAPI24 : FormatCompatAdapter {

  /**
   * Used only on the fallback path; it keeps at most two fraction digits in the default locale, so
   * 19.999 becomes 20 and 19.5 stays 19.5.
   */
  private val numberFormat: NumberFormat = DecimalFormat.getNumberInstance().also {
    it.maximumFractionDigits = 2
  }

  /**
   * Builds a tag such as "es-ES" from the selected language's ISO code and the country's ISO code.
   */
  private val MangoCountry.uLocale
    get() = ULocale("${selectedLanguage.isoCode}-$isoCode")

  private fun getCurrencyFormat(locale: ULocale, truncate: Boolean = false): android.icu.text.NumberFormat =
    android.icu.text.NumberFormat.getCurrencyInstance(locale).apply {
      // With truncate set, 19.99 is shown with no decimals and rounds to 20.
      if (truncate) {
        minimumFractionDigits = 0
        maximumFractionDigits = 0
      }
    }

  override fun compatFormat(
    price: Double,
    currencyIso: String,
    mangoCountry: MangoCountry,
    style: GarmentPriceFormatter.FormatStyle
  ): String {
    return formatPriceWithCurrencyCode(
      price = price,
      currencyIso = currencyIso,
      fallbackCurrencyFormat = mangoCountry.currency.format,
      measureFormat = getCurrencyFormat(mangoCountry.uLocale, style != GarmentPriceFormatter.FormatStyle.Normal)
    )
  }

  private fun formatPriceWithCurrencyCode(
    price: Double,
    currencyIso: String,
    fallbackCurrencyFormat: String,
    measureFormat: android.icu.text.NumberFormat
  ): String {
    // Currency.getInstance may throw for a malformed code; that failure is logged and handled the
    // same way as a missing currency.
    val currencySymbol = runCatching {
      Currency.getInstance(currencyIso)
    }.onFailure {
      Timber.e(it, "Failed to get currency for code: $currencyIso")
    }.getOrNull() ?: run {
      Timber.e(
        "No currency found for code: $currencyIso"
      )

      // This returns from formatPriceWithCurrencyCode directly, putting the number in place of the
      // "%@" placeholder; the requested style and the locale's currency layout are not applied
      // here.
      return fallbackCurrencyFormat.replace(
        "%@",
        numberFormat.format(price)
      )
    }

    return measureFormat.format(
      CurrencyAmount(price, currencySymbol)
    )
  }

}
