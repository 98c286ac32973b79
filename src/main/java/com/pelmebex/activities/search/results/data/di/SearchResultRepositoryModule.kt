/*
 * Binds the domain SearchRepository to SearchRepositoryImpl, built from the product API, the
 * search results API and the settings repository, so callers depend only on the interface. Each
 * provision creates a new instance.
 */
package com.pelmebex.activities.search.results.data.di

import com.pelmebex.activities.search.results.data.SearchRepositoryImpl
import com.pelmebex.activities.search.results.data.remote.SearchResultsApi
import com.pelmebex.activities.search.results.domain.repository.SearchRepository
import com.pelmebex.product.data.remote.ProductApi
import com.pelmebex.settings.domain.SettingsRepository

import dagger.Module
import dagger.Provides

@Module
internal object SearchResultRepositoryModule {
    @Provides
    fun provideSearchResultRepository(
        productApi: ProductApi,
        searchResultsApi: SearchResultsApi,
        settingsRepository: SettingsRepository
    ) : SearchRepository =
        SearchRepositoryImpl(productApi, searchResultsApi, settingsRepository)
}
