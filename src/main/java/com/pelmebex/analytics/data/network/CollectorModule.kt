/*
 * Dagger module that builds one Retrofit API for each collector. Both APIs get the injected
 * converter factory. Each one also gets a copy of the shared OkHttpClient with the injected cookie
 * jar, so cookies set by either collector are sent to both.
 */
package com.pelmebex.analytics.data.network

import com.pelmebex.core.network.di.AppGatewayBaseUrl
import com.pelmebex.core.network.di.GTMServerSideBaseUrl
import dagger.Module
import dagger.Provides
import dagger.Reusable
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

@Module
object CollectorModule {

  /**
   * The path in CollectorApi has no leading slash, so it is resolved below the path of the
   * AppGatewayBaseUrl.
   */
  @Provides
  @Reusable
  fun provideServerSideApi(
    okHttpClient: OkHttpClient,
    @AppGatewayBaseUrl baseUrl: HttpUrl,
    factory: Converter.Factory,
    cookieJar: CookieJar,
  ): CollectorApi =
    Retrofit.Builder()
      .baseUrl(baseUrl)
      .client(okHttpClient.newBuilder().cookieJar(cookieJar).build())
      .addConverterFactory(factory)
      .build()
      .create(CollectorApi::class.java)

  /**
   * GtmApi's "/mp/collect" starts with a slash, so Retrofit resolves it against the host root of
   * this base URL.
   */
  @Provides
  @Reusable
  fun provideGTMApi(
    okHttpClient: OkHttpClient,
    @GTMServerSideBaseUrl baseUrl: HttpUrl,
    factory: Converter.Factory,
    cookieJar: CookieJar,
  ): GtmApi =
    Retrofit.Builder()
      .baseUrl(baseUrl)
      .client(okHttpClient.newBuilder().cookieJar(cookieJar).build())
      .addConverterFactory(factory)
      .build()
      .create(GtmApi::class.java)
}
