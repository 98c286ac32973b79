/*
 * Formats one price as a main string and an optional alternative string, each in a currency taken
 * from the settings. invoke reads the settings once and picks a main and secondary currency with
 * getCurrencies. It then formats the price in each through the shared garment formatter, using the
 * normal style.
 */
package com.pelmebex.core.domain.formatter

import com.pelmebex.core.presentation.formatter.GarmentPriceFormatter
import com.pelmebex.settings.domain.Currency
import com.pelmebex.settings.domain.Settings
import com.pelmebex.settings.domain.SettingsRepository
import javax.inject.Inject

class PriceFormatterUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val standardGarmentPriceFormatter: GarmentPriceFormatter
) {

    data class FormattedPrices(
        val formattedPrice: String,
        val alternativeFormattedPrice: String?
    )

    suspend operator fun invoke(
        price: Double,
        currency: String?
    ): Result<FormattedPrices> = runCatching {
        /**
         * Any exception thrown while reading the settings or formatting comes back as a failed
         * Result instead of being thrown.
         */
        val countryInfo = settingsRepository.get()
        val (main, secondary) = getCurrencies(countryInfo, currency)
        FormattedPrices(
            formattedPrice = format(price, main, countryInfo),
            alternativeFormattedPrice = secondary?.let { format(price, it, countryInfo) }
        )
    }

    private fun getCurrencies(
        countryInfo: Settings,
        mainCurrency: String?
    ): Pair<Currency, Currency?> {
        // For example, say the settings currency is EUR and the additional list is [USD]. A null,
        // blank or "EUR" request gives EUR as main and USD as alternative. With no additional
        // currencies, the alternative is null.
        return if (mainCurrency == null || mainCurrency.isBlank() || mainCurrency.isEmpty() || countryInfo.currency.iso == mainCurrency) {
            Pair(
                countryInfo.currency,
                countryInfo.additionalCurrencies.firstOrNull()
            )
        } else {
            // A request found among the additional currencies swaps the roles: "USD" gives USD as
            // main and EUR as alternative. A code not in the list, such as "GBP", falls back to
            // the default pairing.
            val mainCurrencyObj = countryInfo.additionalCurrencies.find { it.iso == mainCurrency }
            if (mainCurrencyObj != null) {
                Pair(
                    mainCurrencyObj,
                    countryInfo.currency
                )
            } else {
                Pair(
                    countryInfo.currency,
                    countryInfo.additionalCurrencies.firstOrNull()
                )
            }
        }
    }

    private fun format(price: Double, currency: Currency, mangoCountry: Settings): String {
        return standardGarmentPriceFormatter.formatPriceValue(
            price,
            mangoCountry,
            GarmentPriceFormatter.FormatStyle.Normal,
            currency
        )
    }
}
