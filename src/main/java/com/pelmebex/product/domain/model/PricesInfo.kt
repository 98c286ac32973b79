package com.pelmebex.product.domain.model

import com.pelmebex.settings.domain.Currency

data class PricesInfo(
    val prices: Map<String, PriceInfo>,
    private val principalCurrency: Currency,
    private val secondaryCurrency: Currency?,
) : Formattable {
    val mainCurrencyIso: String

    init {
        // An empty map throws IllegalArgumentException, so every instance has at least one price.
        require(prices.isNotEmpty()) { "Prices is empty" }
        this.mainCurrencyIso = principalCurrency.iso
    }

    /**
     * Formats the same value in both currencies; secondary is null without a secondary
     * currency.
     */
    override fun format(value: Double): FormattedPrice {
        return FormattedPrice(
            principal = principalCurrency.format(value),
            secondary = secondaryCurrency?.format(value)
        )
    }
}
