/*
 * Formats prices on Android versions below API 24 by putting a default-locale number into the
 * country's currency format string; the given ISO currency code is not used.
 */
package com.pelmebex.activities.core.presentation.formatter.impl

import com.pelmebex.activities.client.config.domain.model.MangoCountry
import com.pelmebex.activities.core.presentation.formatter.GarmentPriceFormatter
import java.text.DecimalFormat
import java.text.NumberFormat

internal class FormatCompatAdapterRetro : FormatCompatAdapter {

  private val numberFormat: NumberFormat = DecimalFormat.getNumberInstance().also {
    it.maximumFractionDigits = 2
  }
  private val truncatedFormat: NumberFormat = DecimalFormat.getNumberInstance().apply {
    maximumFractionDigits = 0
  }

  override fun compatFormat(
    price: Double,
    currencyIso: String,
    mangoCountry: MangoCountry,
    style: GarmentPriceFormatter.FormatStyle
  ): String {
    // Normal keeps up to two decimals; any other style drops them, and half-even rounding turns
    // 12.5 into 12.
    val nf = if (style == GarmentPriceFormatter.FormatStyle.Normal) {
      numberFormat
    } else {
      truncatedFormat
    }
    return mangoCountry.currency.format.replace("%@", nf.format(price))
  }
}
