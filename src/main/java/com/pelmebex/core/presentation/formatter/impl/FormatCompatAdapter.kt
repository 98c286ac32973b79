/*
 * Contract for turning a price, currency and country settings into display text. The style
 * defaults to Normal, and FormatAdapter implements it.
 */
package com.pelmebex.core.presentation.formatter.impl

import com.pelmebex.core.presentation.formatter.GarmentPriceFormatter
import com.pelmebex.settings.domain.Currency
import com.pelmebex.settings.domain.Settings

interface FormatCompatAdapter {
    fun compatFormat(
        price: Double,
        currency: Currency,
        mangoCountry: Settings,
        style: GarmentPriceFormatter.FormatStyle = GarmentPriceFormatter.FormatStyle.Normal,
    ): String
}
