/*
 * Formats a purchase amount as a main price plus an optional secondary price, using the currencies
 * from Settings. Formatting runs once during construction, and its result fills mainPrice and
 * additionalPrice.
 */
package com.pelmebex.activities.client.mypurchases.domain.model

import com.pelmebex.product.domain.model.FormattedPrice
import com.pelmebex.settings.domain.Currency
import com.pelmebex.settings.domain.Settings

class PurchasePrice(
    val purchasePrice: String,
    val purchaseAmount: Double,
    val purchaseCurrency: String,
    settings: Settings
) {
    /**
     * Must stay declared before mainPrice and additionalPrice, because property initializers run
     * in order and both of them read it.
     */
    private val formattedPrices: FormattedPrice =
        calculateFormattedPrices(purchasePrice, purchaseAmount, purchaseCurrency, settings)

    val mainPrice: String = formattedPrices.principal
    val additionalPrice: String? = formattedPrices.secondary

    private fun calculateFormattedPrices(
        purchasePrice: String,
        purchaseAmount: Double,
        purchaseCurrency: String,
        settings: Settings
    ): FormattedPrice {
        val primaryCurrency: Currency = settings.currency
        val additionalCurrencies = settings.additionalCurrencies

        val purchaseCurrencyRecord =
            additionalCurrencies.firstOrNull { it.iso == purchaseCurrency }

        return when {
            // Purchase is in the primary currency, so the primary currency is main and the first
            // additional currency, if any, is secondary.
            purchaseCurrency == primaryCurrency.iso -> {
                val additionalCurrency = additionalCurrencies.firstOrNull()
                FormattedPrice(
                    principal = primaryCurrency.format(purchaseAmount),
                    secondary = additionalCurrency?.format(purchaseAmount)
                )
            }

            // Currency matches neither the primary nor any additional currency, so the raw
            // purchasePrice text is shown with no secondary.
            purchaseCurrencyRecord == null -> {
                FormattedPrice(principal = purchasePrice)
            }

            else -> {
                // The purchase currency is formatted with factor 1.0, and the primary currency
                // gets the reciprocal of the record's factor, so a factor of 4.0 becomes 0.25.
                FormattedPrice(
                    principal = purchaseCurrencyRecord.copy(factor = 1.0).format(purchaseAmount),
                    secondary = primaryCurrency
                        .copy(factor = 1.0 / purchaseCurrencyRecord.factor)
                        .format(purchaseAmount)
                )
            }
        }
    }
}
