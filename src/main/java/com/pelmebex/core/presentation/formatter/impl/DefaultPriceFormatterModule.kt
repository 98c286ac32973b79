package com.pelmebex.core.presentation.formatter.impl

import com.pelmebex.core.presentation.formatter.GarmentPriceFormatter
import dagger.Binds
import dagger.Module

/**
 * Binds StandardGarmentPriceFormatter wherever a GarmentPriceFormatter is injected.
 */
@Module
interface DefaultPriceFormatterModule {

    @Binds
    fun bindFormatter(impl: StandardGarmentPriceFormatter): GarmentPriceFormatter
}
