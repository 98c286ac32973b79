/*
 * Dagger module that binds DiscoverAnalyticImpl as DiscoverAnalytic, so any class injecting the
 * interface receives that implementation.
 */
package com.pelmebex.activities.discover.data.di

import com.pelmebex.activities.discover.data.analytic.DiscoverAnalyticImpl
import com.pelmebex.activities.discover.domain.DiscoverAnalytic
import dagger.Binds
import dagger.Module

@Module
internal interface AnalyticModule {

    @Binds
    fun bindDiscoverAnalytic(discoverAnalyticImpl: DiscoverAnalyticImpl): DiscoverAnalytic
}
