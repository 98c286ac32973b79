/*
 * Formats a price as text through ICU. compatFormat picks the fraction digits from the style and
 * builds a locale from the settings. The amount is then formatted with the ICU currency for the
 * code, or with a default-locale DecimalFormat when the code is unknown. The number then replaces
 * "%@" in the currency's format string.
 */
package com.pelmebex.core.presentation.formatter.impl

import android.icu.util.CurrencyAmount
import android.icu.util.ULocale
import com.pelmebex.core.presentation.formatter.GarmentPriceFormatter
import com.pelmebex.settings.domain.Currency
import com.pelmebex.settings.domain.Settings
import java.text.DecimalFormat
import java.text.NumberFormat
import timber.log.Timber

private class FormatCompatAdapterAPI24 : FormatCompatAdapter {

    private val numberFormat = DecimalFormat.getNumberInstance().apply { maximumFractionDigits = 2 }

    /**
     * Matches the language code case-insensitively, so "AR" also gets Latin digits; other
     * languages join language and country as a single hyphenated tag.
     */
    private fun getULocale(uLocale: Settings): ULocale {
        // Special configuration for the arabic language: force latin numerals
        return if ("ar".equals(uLocale.language.isoCode, true)) {
            ULocale.Builder()
                .setLanguage(uLocale.language.isoCode)
                .setRegion(uLocale.country.isoCode)
                .setExtension('u', "nu-latn")
                .build()
        } else {
            ULocale(uLocale.language.isoCode + "-" + uLocale.country.isoCode)
        }
    }

    private fun getCurrencyFormat(
        locale: ULocale,
        decimals: Int
    ): android.icu.text.NumberFormat {
        val currencyFormat = android.icu.text.NumberFormat.getInstance(locale)
        currencyFormat.minimumFractionDigits = decimals
        currencyFormat.maximumFractionDigits = decimals
        return currencyFormat
    }

    override fun compatFormat(
        price: Double,
        currency: Currency,
        mangoCountry: Settings,
        style: GarmentPriceFormatter.FormatStyle
    ): String {
        // NoDecimal forces 0 digits; every other style uses the currency's decimals, so with 2
        // decimals 9.5 becomes 9.50.
        val decimals = if(style == GarmentPriceFormatter.FormatStyle.NoDecimal) 0 else currency.decimals
        return formatPriceWithCurrencyCode(price, currency, getCurrencyFormat(getULocale(mangoCountry), decimals))
    }

    private fun formatPriceWithCurrencyCode(
        price: Double,
        currency: Currency,
        measureFormat: android.icu.text.NumberFormat
    ): String {
        // An unknown ISO code throws; the error is logged and turned into null, which picks the
        // fallback below.
        val androidCurrency = runCatching { android.icu.util.Currency.getInstance(currency.iso) }
            .onFailure { Timber.e(it, "Failed to get currency for code: ${currency.iso}") }
            .getOrNull()

        // We fall back to plain number formatting when the Currency instance isn't found
        val formattedPrice = if (androidCurrency == null) {
            numberFormat.maximumFractionDigits = measureFormat.maximumFractionDigits
            numberFormat.minimumFractionDigits = measureFormat.minimumFractionDigits
            numberFormat.format(price)
        } else {
            val currencyAmount = CurrencyAmount(price, androidCurrency)
            measureFormat.format(currencyAmount)
        }

        // With a format of "%@ €" and a formatted "9.50" this gives "9.50 €"; without "%@" the
        // format string comes back unchanged.
        return currency.format.replace("%@", formattedPrice)
    }
}
