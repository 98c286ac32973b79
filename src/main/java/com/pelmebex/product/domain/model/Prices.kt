package com.pelmebex.product.domain.model

import android.icu.text.NumberFormat
import com.pelmebex.settings.domain.Currency

/**
 * Represents the prices of a product in different currencies.
 *
 * @property prices A map with the product prices in ISO currency codes as keys and price objects as values.
 * @property principalCurrency The main currency used for displaying prices. Cannot be null.
 * @property secondaryCurrency An optional secondary currency used for displaying alternative prices.
 * @property percentageFormat The format used for displaying percentage values, like discounts.
 *
 * @see Formattable For more information.
 */
data class Prices(
    val prices: Map<String, Price>,
    private val principalCurrency: Currency,
    private val secondaryCurrency: Currency?,
    private val percentageFormat: NumberFormat
) : Formattable {

    /** The [principalCurrency] ISO. */
    val mainCurrencyIso: String

    init {
        // Fails with IllegalArgumentException on an empty map, so callers can rely on at least one
        // price being present.
        require(prices.isEmpty().not()) { "Prices is empty" }
        this.mainCurrencyIso = principalCurrency.iso
    }

    /**
     * The secondary text is null when no secondary currency is set.
     */
    override fun format(value: Double): FormattedPrice = FormattedPrice(
        principalCurrency.format(value),
        secondaryCurrency?.format(value)
    )

    /**
     * A percent-style NumberFormat multiplies by 100, so the whole-number rate is scaled down
     * first: 30 becomes 0.3.
     */
    override fun format(value: Int): String = percentageFormat.format(value.toDouble() / 100.0)
}
