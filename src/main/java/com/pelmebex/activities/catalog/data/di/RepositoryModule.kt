/*
 * Wires the catalog domain types to their implementations. CatalogRepository is provided as a
 * CatalogProductRepository, and LoadCatalogFiltersUseCase is constructed directly. Both receive
 * the CatalogApi and SettingsRepository from the graph. Neither provider is scoped, so every
 * request gets a new instance.
 */
package com.pelmebex.activities.catalog.data.di

import com.pelmebex.activities.catalog.data.CatalogProductRepository
import com.pelmebex.activities.catalog.data.remote.CatalogApi
import com.pelmebex.activities.catalog.data.remote.RegionApi
import com.pelmebex.activities.catalog.domain.CatalogRepository
import com.pelmebex.activities.catalog.domain.LoadCatalogFiltersUseCase
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.filters.domain.FilterConfigurationRepository
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.settings.domain.SettingsRepository
import dagger.Module
import dagger.Provides

/**
 * DI module to provide the [CatalogRepository] implementation
 *
 */
@Module
object RepositoryModule {

    /**
     * The arguments are passed by position, so their order must match the CatalogProductRepository
     * constructor. The region API, feature switch, user repository and analytics helper are used
     * only by this provider.
     */
    @Provides
    fun provideCatalogRepository(
        catalogApi: CatalogApi,
        regionApi: RegionApi,
        featureSwitch: FeatureSwitch,
        settingsRepository: SettingsRepository,
        userRepository: UserRepository,
        analyticsHelper: AnalyticsHelper,
    ): CatalogRepository = CatalogProductRepository(
        catalogApi,
        regionApi,
        featureSwitch,
        settingsRepository,
        userRepository,
        analyticsHelper
    )

    /**
     * Returns the LoadCatalogFiltersUseCase rather than a repository. The injected
     * FilterConfigurationRepository becomes its third constructor argument.
     */
    @Provides
    fun provideFiltersRepository(
        catalogApi: CatalogApi,
        settingsRepository: SettingsRepository,
        filtersRepository: FilterConfigurationRepository
    ): LoadCatalogFiltersUseCase = LoadCatalogFiltersUseCase(catalogApi, settingsRepository, filtersRepository)
}
