/*
 * Supplies the price formatter options to Dagger from the current Activity. They are present only
 * when that Activity implements HasGarmentPriceFormatterOptions, otherwise Optional.absent().
 */
package com.pelmebex.core.presentation.formatter.impl

import android.app.Activity
import com.google.common.base.Optional
import com.pelmebex.core.presentation.formatter.GarmentPriceFormatter
import dagger.Module
import dagger.Provides

@Module
class GarmentPriceFormatterOptionsModule {

    @Provides
    fun providePriceFormatterOptions(activity: Activity): Optional<GarmentPriceFormatter.Options> =
        Optional.fromNullable((activity as? HasGarmentPriceFormatterOptions)?.priceFormatterOptions)
}
