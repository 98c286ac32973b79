/*
 * Builds the Dagger bindings for suggestions. The gateway base URL, the shared OkHttp client and
 * the converter factory become a Retrofit-backed SuggestionsAPI, and that API is then paired with
 * the DataStore of saved suggestions inside SuggestionRepositoryImpl. Both bindings are Reusable,
 * so Dagger may cache instances but does not promise a single one.
 */
package com.pelmebex.activities.search.base.data.di

import androidx.datastore.core.DataStore
import com.pelmebex.activities.search.base.data.SuggestionRepositoryImpl
import com.pelmebex.activities.search.base.data.local.model.SuggestionList
import com.pelmebex.activities.search.base.data.remote.SuggestionsAPI
import com.pelmebex.activities.search.base.domain.repository.SuggestionRepository
import com.pelmebex.core.network.di.AppGatewayBaseUrl
import dagger.Module
import dagger.Provides
import dagger.Reusable
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * An all around module to provide all the required dependencies to communicate with the suggestions API.
 */
@Module
class SuggestionModule {

    @Provides
    @Reusable fun provideSuggestionsAPI(
        @AppGatewayBaseUrl baseUrl: HttpUrl,
        okHttpClient: OkHttpClient,
        converter: Converter.Factory,
    ): SuggestionsAPI {
        return Retrofit.Builder()
            .run {
                // Retrofit rejects a base URL whose path does not end in a slash, so the
                // AppGatewayBaseUrl binding must supply one.
                baseUrl(baseUrl)
                addConverterFactory(converter)
                client(okHttpClient)
                build()
            }.create(SuggestionsAPI::class.java)
    }

    @Provides
    @Reusable fun provideSuggestionRepository(
        remote: SuggestionsAPI,
        local: DataStore<SuggestionList>,
    ): SuggestionRepository {
        return SuggestionRepositoryImpl(
            remote = remote,
            local = local,
        )
    }
}
