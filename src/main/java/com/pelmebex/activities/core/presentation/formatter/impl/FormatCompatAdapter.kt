package com.pelmebex.activities.core.presentation.formatter.impl

import com.pelmebex.activities.client.config.domain.model.MangoCountry
import com.pelmebex.activities.core.presentation.formatter.GarmentPriceFormatter

/**
 * Format compat adapter
 */
internal interface FormatCompatAdapter {

  /**
   * Formats [price] in the given currency for [mangoCountry]
   */
  fun compatFormat(
    price: Double,
    currencyIso: String,
    mangoCountry: MangoCountry,
    style: GarmentPriceFormatter.FormatStyle = GarmentPriceFormatter.FormatStyle.Normal
  ): String
}
