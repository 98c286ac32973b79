/*
 * Binds DefaultCountryRepository to CountryRepository with singleton scope, so one repository
 * instance is shared within the component.
 */
package com.pelmebex.activities.client.choosecountry.data.di

import com.pelmebex.activities.client.choosecountry.data.DefaultCountryRepository
import com.pelmebex.activities.client.choosecountry.domain.CountryRepository
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal interface CountryRepositoryModule {

    @Binds
    @Singleton
    fun bindsCountryRepository(impl: DefaultCountryRepository): CountryRepository
}
