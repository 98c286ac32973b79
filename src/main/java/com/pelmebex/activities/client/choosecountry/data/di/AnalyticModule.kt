/*
 * Dagger module that binds CountryTrackerAnalytic as the implementation injected wherever
 * CountryAnalytic is requested.
 */
package com.pelmebex.activities.client.choosecountry.data.di

import com.pelmebex.activities.client.choosecountry.data.CountryTrackerAnalytic
import com.pelmebex.activities.client.choosecountry.domain.CountryAnalytic
import dagger.Binds
import dagger.Module

@Module
internal interface AnalyticModule {

    @Binds
    fun bindCountryAnalytic(countryTrackerAnalytic: CountryTrackerAnalytic): CountryAnalytic
}
