/*
 * Supplies the Dagger binding that resolves DomainConverter to the single
 * DefaultSimilarDomainConverter object used for similar-item data conversion.
 */
package com.pelmebex.activities.similaritems.data.di

import com.pelmebex.activities.similaritems.data.DomainConverter
import com.pelmebex.activities.similaritems.data.remote.DefaultSimilarDomainConverter
import dagger.Module
import dagger.Provides

@Module
object SimilarItemsDataConversionModule {

    @Provides
    fun provideDataConversion(): DomainConverter = DefaultSimilarDomainConverter
}
