/*
 * Supplies the catalog screen's repository and its filter-loading use case, and both get the
 * catalogId that CatalogArguments reads from the SavedStateHandle. None of these providers carries
 * a scope annotation, so Dagger builds a fresh object on every request. The repository and the use
 * case are therefore separate instances that see the same catalog id.
 */
package com.pelmebex.activities.plp.data.di

import androidx.lifecycle.SavedStateHandle
import com.pelmebex.activities.filters.domain.FilterConfigurationRepository
import com.pelmebex.activities.plp.data.CatalogProductRepository
import com.pelmebex.activities.plp.data.remote.CatalogApi
import com.pelmebex.activities.plp.domain.CatalogRepository
import com.pelmebex.activities.plp.domain.LoadCatalogFiltersUseCase
import com.pelmebex.activities.plp.presentation.navigation.CatalogArguments
import com.pelmebex.settings.domain.SettingsRepository
import dagger.Module
import dagger.Provides

@Module
object RepositoryModule {

    /**
     * Wrapping the SavedStateHandle gives both providers below one shared way to read catalogId.
     */
    @Provides
    fun provideCatalogArguments(savedStateHandle: SavedStateHandle): CatalogArguments {
        return CatalogArguments(savedStateHandle)
    }

    @Provides
    fun provideCatalogRepository(
        catalogApi: CatalogApi,
        arguments: CatalogArguments,
        settingsRepository: SettingsRepository,
    ): CatalogRepository {
        return CatalogProductRepository(
            arguments.catalogId,
            catalogApi,
            settingsRepository,
        )
    }

    @Provides
    fun provideFiltersRepository(
        catalogApi: CatalogApi,
        arguments: CatalogArguments,
        settingsRepository: SettingsRepository,
        filtersRepository: FilterConfigurationRepository,
    ): LoadCatalogFiltersUseCase {
        return LoadCatalogFiltersUseCase(
            arguments.catalogId,
            catalogApi,
            settingsRepository,
            filtersRepository,
        )
    }
}
