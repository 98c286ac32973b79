/*
 * Lets an Activity hand its own price formatter options to GarmentPriceFormatterOptionsModule.
 */
package com.pelmebex.core.presentation.formatter.impl

import com.pelmebex.core.presentation.formatter.GarmentPriceFormatter

interface HasGarmentPriceFormatterOptions {

    val priceFormatterOptions: GarmentPriceFormatter.Options
}
