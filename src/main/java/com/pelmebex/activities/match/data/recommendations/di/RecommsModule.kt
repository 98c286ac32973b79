/*
 * Builds the recommendations data layer, a Retrofit proxy for RecommendationsApi on the cloud
 * functions base URL, wrapped in RecommendationsRepositoryImpl. Dagger resolves the API first
 * because the repository provider takes it as a parameter.
 */
package com.pelmebex.activities.match.data.recommendations.di

import com.pelmebex.activities.di.module.CloudFunctionsAPIBaseUrl
import com.pelmebex.activities.match.data.recommendations.remote.RecommendationsApi
import com.pelmebex.activities.match.data.recommendations.remote.stringToBasicId
import com.pelmebex.activities.match.data.recommendations.repository.RecommendationsRepositoryImpl
import com.pelmebex.activities.match.domain.recommendations.repository.RecommendationsRepository

import dagger.Module
import dagger.Provides
import dagger.Reusable

import javax.inject.Singleton

import okhttp3.HttpUrl
import okhttp3.OkHttpClient

import retrofit2.Converter
import retrofit2.Retrofit

@Module
object RecommsModule {

    @Provides
    @Singleton
    fun provideRecommsRepository(recommendationsApi: RecommendationsApi): RecommendationsRepository {
        // The repository is constructed by hand rather than bound, so stringToBasicId can be
        // passed alongside the API.
        return RecommendationsRepositoryImpl(recommendationsApi, stringToBasicId)
    }

    @Provides
    @Reusable
    fun provideRecommsApi(
        okHttpClient: OkHttpClient,
        @CloudFunctionsAPIBaseUrl baseUrl: HttpUrl,
        converter: Converter.Factory
    ): RecommendationsApi {
        // The shared client and converter factory decide how calls are sent and how bodies are
        // serialized.
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(converter)
            .client(okHttpClient)
            .build()

        return retrofit.create(RecommendationsApi::class.java)
    }
}
