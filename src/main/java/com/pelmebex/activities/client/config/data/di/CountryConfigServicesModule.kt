/*
 * Hilt module, installed in the activity component, that binds the CountryConfigService interface
 * to CountryConfigServiceImpl, so activity-scoped code asking for the interface receives the
 * remote implementation.
 */
package com.pelmebex.activities.client.config.data.di

import com.pelmebex.activities.client.config.data.remote.CountryConfigServiceImpl
import com.pelmebex.activities.client.config.domain.service.CountryConfigService
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
interface CountryConfigServicesModule {
    @Binds
    fun bindCountryConfigurationService(impl: CountryConfigServiceImpl): CountryConfigService
}
