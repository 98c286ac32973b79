/*
 * Provides the product search data layer to Dagger. A Retrofit client is built against the shop
 * base URL with the shared OkHttp client and converter. The resulting ProductSearchApi goes, with
 * the settings repository, into ProductSearchDataRepository, which is exposed as
 * ProductSearchRepository.
 */
package com.pelmebex.activities.search.searcher.data.di

import com.pelmebex.activities.search.searcher.data.ProductSearchDataRepository
import com.pelmebex.activities.search.searcher.data.remote.ProductSearchApi
import com.pelmebex.activities.search.searcher.domain.ProductSearchRepository
import com.pelmebex.core.network.di.ApiShopBaseUrl
import com.pelmebex.settings.domain.SettingsRepository

import dagger.Module
import dagger.Provides
import dagger.Reusable

import okhttp3.HttpUrl
import okhttp3.OkHttpClient

import retrofit2.Converter
import retrofit2.Retrofit

@Module
object ProductSearchDataModule {

    @Provides
    @Reusable
    fun provideProductSearchApi(
        @ApiShopBaseUrl baseUrl: HttpUrl,
        okHttpClient: OkHttpClient,
        converter: Converter.Factory,
    ): ProductSearchApi =
        Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(converter).client(okHttpClient)
            .build().create(ProductSearchApi::class.java)

    /**
     * This binding is unscoped, so each injection builds a new repository.
     */
    @Provides
    fun provideProductSearchRepository(
        remote: ProductSearchApi,
        settingsRepository: SettingsRepository,
    ): ProductSearchRepository = ProductSearchDataRepository(remote, settingsRepository)
}
