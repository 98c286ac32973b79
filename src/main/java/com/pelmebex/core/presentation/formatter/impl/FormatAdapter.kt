/*
 * Formats a price for a country's settings and currency with ICU. It builds a ULocale from the
 * settings, makes a number format with exact fraction digits, and formats a CurrencyAmount. When
 * the currency code is unknown to ICU, it formats the plain number instead. In both cases the text
 * is inserted into the currency's own template.
 */
package com.pelmebex.core.presentation.formatter.impl

import android.icu.util.CurrencyAmount
import android.icu.util.ULocale
import com.pelmebex.core.presentation.formatter.GarmentPriceFormatter
import com.pelmebex.settings.domain.Currency
import com.pelmebex.settings.domain.Settings
import java.text.DecimalFormat
import timber.log.Timber

internal class FormatAdapter :
    FormatCompatAdapter {
    /**
     * Fallback number format built with the default locale. Its fraction limits are overwritten on
     * each fallback call.
     */
    private val numberFormat = DecimalFormat.getNumberInstance().apply {
        maximumFractionDigits = 2
    }

    private fun Settings.getULocale(): ULocale {
        // The language comparison ignores case. Other languages form a tag such as "es-ES" from
        // language "es" and country "ES".
        return if ("ar".equals(language.isoCode, true)) {
            ULocale.Builder()
                .setLanguage(language.isoCode)
                .setRegion(country.isoCode)
                // Always show latin digits
                .setExtension('u', "nu-latn")
                .build()
        } else {
            ULocale("${language.isoCode}-${country.isoCode}")
        }
    }

    private fun getCurrencyFormat(uLocale: ULocale, currencyDecimals: Int): android.icu.text.NumberFormat {
        return android.icu.text.NumberFormat.getInstance(uLocale).apply {
            minimumFractionDigits = currencyDecimals
            maximumFractionDigits = currencyDecimals
        }
    }

    override fun compatFormat(
        price: Double,
        currency: Currency,
        mangoCountry: Settings,
        style: GarmentPriceFormatter.FormatStyle,
    ): String {
        // NoDecimal forces zero digits; otherwise the currency's decimals set both minimum and
        // maximum. With 2 decimals, 12.5 prints as 12.50, and with NoDecimal it prints as 13 under
        // the format's rounding.
        val currencyDecimals =
            if (style == GarmentPriceFormatter.FormatStyle.NoDecimal) 0 else currency.decimals
        return formatPriceWithCurrencyCode(
            price = price,
            currency = currency,
            format = getCurrencyFormat(
                uLocale = mangoCountry.getULocale(),
                currencyDecimals = currencyDecimals,
            ),
        )
    }

    private fun formatPriceWithCurrencyCode(
        price: Double,
        currency: Currency,
        format: android.icu.text.NumberFormat,
    ): String {
        // An unrecognised ISO code makes ICU throw. The failure is logged and turned into null, so
        // formatting still produces output.
        val currencyObject: android.icu.util.Currency? = runCatching {
            android.icu.util.Currency.getInstance(currency.iso)
        }.onFailure {
            Timber.e(it, "Failed to get currency for code: ${currency.iso}")
        }.getOrNull()

        // The fallback copies the computed fraction limits so it keeps the same digit count, but
        // it carries no currency information.
        val formattedPrice = if (currencyObject == null) {
            numberFormat.apply {
                maximumFractionDigits = format.maximumFractionDigits
                minimumFractionDigits = format.minimumFractionDigits
            }.format(price)
        } else {
            format.format(CurrencyAmount(price, currencyObject))
        }
        // Every "%@" in the currency's template is replaced with the number. For example, a
        // template "%@ X" with "12.50" gives "12.50 X".
        return currency.format.replace("%@", formattedPrice)
    }
}
