/*
 * Supplies price formatter options only when the injected activity implements
 * HasGarmentPriceFormatterOptions; otherwise the result is absent and the formatter uses its
 * defaults.
 */
package com.pelmebex.activities.core.presentation.formatter.impl

import android.app.Activity
import com.google.common.base.Optional
import com.pelmebex.activities.core.presentation.formatter.GarmentPriceFormatter
import dagger.Module
import dagger.Provides

@Module
class GarmentPriceFormatterOptionsModule {

  @Provides
  fun providePriceFormatterOptions(
      activity: Activity
  ): Optional<GarmentPriceFormatter.Options> {
    return Optional.fromNullable((activity as? HasGarmentPriceFormatterOptions)?.priceFormatterOptions)
  }
}
