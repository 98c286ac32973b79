/*
 * Builds the ApolloClient used for GraphQL calls, aimed at the injected GraphQL URL. It stacks two
 * interceptor layers: an OkHttp one that adds locale and country headers from settings to each
 * HTTP request, and an Apollo one that attaches a bearer token and retries once after a token
 * refresh.
 */
package com.pelmebex.activities.shoppingbag.data.di

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.pelmebex.activities.shoppingbag.data.interceptors.AccessTokenGraphQLInterceptor
import com.pelmebex.activities.shoppingbag.data.interceptors.NetworkInterceptor
import com.pelmebex.core.network.di.GraphQLUrl
import com.pelmebex.oauth.domain.usecase.GetAccessTokenUseCase
import com.pelmebex.oauth.domain.usecase.RefreshAccessTokenUseCase
import com.pelmebex.settings.domain.SettingsRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.HttpUrl
import okhttp3.OkHttpClient

@Module
class NetworkModule {

  @Provides
  @Singleton
  fun provideApolloClient(
    @GraphQLUrl url: HttpUrl,
    okHttpClient: OkHttpClient,
    settingsRepository: SettingsRepository,
    getAccessTokenUseCase: GetAccessTokenUseCase,
    refreshAccessTokenUseCase: RefreshAccessTokenUseCase
  ): ApolloClient {
    return ApolloClient.Builder()
      .serverUrl(url.toString())
      .okHttpClient(
        okHttpClient.newBuilder()
          .addInterceptor(NetworkInterceptor(settingsRepository))
          .build()
      )
      .addInterceptor(
        AccessTokenGraphQLInterceptor(
          getAccessTokenUseCase = getAccessTokenUseCase,
          refreshAccessTokenUseCase = refreshAccessTokenUseCase,
        )
      )
      .build()
  }
}
