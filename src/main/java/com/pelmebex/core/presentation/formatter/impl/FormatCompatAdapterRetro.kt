/*
 * Formats a price without ICU. The Normal style uses the currency's decimals, any other style
 * rounds to whole units, and the number replaces "%@" in the currency's format string.
 */
package com.pelmebex.core.presentation.formatter.impl

import com.pelmebex.core.presentation.formatter.GarmentPriceFormatter
import com.pelmebex.settings.domain.Currency
import com.pelmebex.settings.domain.Settings
import java.text.DecimalFormat

private class FormatCompatAdapterRetro : FormatCompatAdapter {

    private val numberFormat = DecimalFormat.getNumberInstance().apply { maximumFractionDigits = 2 }
    private val truncatedFormat = DecimalFormat.getNumberInstance().apply { maximumFractionDigits = 0 }

    override fun compatFormat(
        price: Double,
        currency: Currency,
        mangoCountry: Settings,
        style: GarmentPriceFormatter.FormatStyle
    ): String {
        // The shared field is reconfigured on each Normal call; DecimalFormat rounds half-even, so
        // 2.5 under the truncated format gives "2".
        val numberFormat = if(style == GarmentPriceFormatter.FormatStyle.Normal) {
            with(this.numberFormat) {
                maximumFractionDigits = currency.decimals
                minimumFractionDigits = currency.decimals
                this
            }
        } else truncatedFormat

        return currency.format.replace("%@", numberFormat.format(price))
    }
}
