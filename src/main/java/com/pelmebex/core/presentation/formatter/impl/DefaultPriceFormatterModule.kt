/*
 * Dagger module mapping each formatter interface to its implementation in this package. Each
 * @Binds lets an injection point ask for the interface while Dagger builds the implementation
 * through its @Inject constructor.
 */
package com.pelmebex.core.presentation.formatter.impl

import com.pelmebex.core.presentation.formatter.DateFormatter
import com.pelmebex.core.presentation.formatter.GarmentPriceFormatter
import com.pelmebex.core.presentation.formatter.LikesFormatter
import com.pelmebex.core.presentation.formatter.NumberFormatter
import dagger.Binds
import dagger.Module

@Module
internal interface DefaultPriceFormatterModule {

    @Binds
    fun bindFormatter(impl: StandardGarmentPriceFormatter): GarmentPriceFormatter

    /**
     * The other formatters with an injectable implementation in this package.
     */
    @Binds
    fun bindDateFormatter(impl: DateFormatterImpl): DateFormatter

    @Binds
    fun bindNumberFormatter(impl: NumberFormatterImpl): NumberFormatter

    @Binds
    fun bindLikesFormatter(impl: LikesFormatterImpl): LikesFormatter
}
