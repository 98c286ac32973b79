/*
 * Dagger module that binds OnlineConfigurationServiceImpl wherever OnlineConfigurationService is
 * injected, with no provider code of its own.
 */
package com.pelmebex.activities.client.config.data.di

import com.pelmebex.activities.client.config.data.remote.OnlineConfigurationServiceImpl
import com.pelmebex.activities.client.config.domain.service.OnlineConfigurationService
import dagger.Binds
import dagger.Module

@Module
interface OnlineConfigurationServiceModule {
    @Binds
    fun bindOnlineConfigurationService(impl: OnlineConfigurationServiceImpl): OnlineConfigurationService
}
