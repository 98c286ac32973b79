/*
 * Dagger module for the match-tree feature. It builds a Retrofit client for MatchTreeApi on the
 * cloud-functions base URL and wraps it in a singleton repository. Dagger resolves the API first
 * because the repository provider takes it as a parameter.
 */
package com.pelmebex.activities.match.data.tree.di

import com.pelmebex.activities.di.module.CloudFunctionsAPIBaseUrl
import com.pelmebex.activities.match.data.tree.remote.MatchTreeApi
import com.pelmebex.activities.match.data.tree.repository.MatchTreeRepositoryImpl
import com.pelmebex.activities.match.domain.tree.repository.MatchTreeRepository
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Singleton
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

@Module
internal object MatchTreeModule {

    @Provides
    @Singleton
    fun provideMatchTreeRepository(treeApi: MatchTreeApi): MatchTreeRepository {
        return MatchTreeRepositoryImpl(treeApi)
    }

    @Provides
    @Reusable
    fun provideMatchTreeApi(
        okHttpClient: OkHttpClient,
        @CloudFunctionsAPIBaseUrl baseUrl: HttpUrl,
        converter: Converter.Factory
    ): MatchTreeApi {
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(converter)
            .client(okHttpClient)
            .build()
        return retrofit.create(MatchTreeApi::class.java)
    }
}
