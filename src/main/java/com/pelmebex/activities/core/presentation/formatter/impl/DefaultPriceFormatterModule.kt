/*
 * Dagger module that makes StandardGarmentPriceFormatter the object injected wherever a
 * GarmentPriceFormatter is requested.
 */
package com.pelmebex.activities.core.presentation.formatter.impl

import com.pelmebex.activities.core.presentation.formatter.GarmentPriceFormatter
import dagger.Binds
import dagger.Module

@Module
interface DefaultPriceFormatterModule {

  @Binds
  fun bindFormatter(impl: StandardGarmentPriceFormatter): GarmentPriceFormatter
}
