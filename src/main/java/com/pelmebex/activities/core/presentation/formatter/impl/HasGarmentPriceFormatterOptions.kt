/*
 * An activity implements this to supply its own price formatter options.
 */
package com.pelmebex.activities.core.presentation.formatter.impl

import com.pelmebex.activities.core.presentation.formatter.GarmentPriceFormatter

interface HasGarmentPriceFormatterOptions {
  val priceFormatterOptions: GarmentPriceFormatter.Options
}
