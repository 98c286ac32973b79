/*
 * Dagger binds the in-memory repository as a singleton FilterConfigurationRepository, so every
 * injection point shares one cache and result flow.
 */
package com.pelmebex.activities.filters.data.di

import com.pelmebex.activities.filters.data.InMemoryFilterConfigurationRepository
import com.pelmebex.activities.filters.domain.FilterConfigurationRepository
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
interface RepositoryModule {

    @Binds
    @Singleton
    fun bindSelectedFiltersRepository(impl: InMemoryFilterConfigurationRepository): FilterConfigurationRepository
}
