/*
 * Dagger module that provides TilesRepository by building TilesRepositoryImpl by hand from
 * injected dependencies. It also pulls in the LoggedInfoRepo binding through its includes list.
 */
package com.pelmebex.activities.inspiration.home.data.di

import android.content.Context

import com.pelmebex.activities.client.choosecountry.domain.SettingsRepository
import com.pelmebex.activities.data.local.ShopsDao
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.inspiration.home.data.TilesRepositoryImpl
import com.pelmebex.activities.inspiration.home.domain.HomeDataSource
import com.pelmebex.activities.inspiration.home.domain.TilesRepository
import com.pelmebex.activities.lastseen.domain.model.LastSeenRepo
import com.pelmebex.core.util.RemoteConfigManager

import dagger.Module
import dagger.Provides

@Module(includes = [HomeDataBindingsModule::class])
internal class HomeDataModule {

    /**
     * Each call creates a fresh last-seen data source factory from LastSeenRepo and passes that
     * factory, not the repo, to TilesRepositoryImpl. Arguments follow the constructor's order,
     * with preferencesHelper ahead of the factory rather than in this method's parameter order.
     */
    @Provides
    fun provideTileRepository(
        context: Context,
        homeDatasource: HomeDataSource,
        shopsDao: ShopsDao,
        lastSeenRepo: LastSeenRepo,
        preferencesHelper: PreferencesHelper,
        remoteConfig: RemoteConfigManager,
        settingsRepository: SettingsRepository
    ): TilesRepository =
        TilesRepositoryImpl(
            context,
            homeDatasource,
            shopsDao,
            preferencesHelper,
            lastSeenRepo.createLastSeenDataSourceFactory(),
            remoteConfig,
            settingsRepository
        )
}
