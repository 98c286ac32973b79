/*
 * Builds the injected GeoFavouritesAPI. It starts from the shared OkHttp client's setup, leaving
 * that client unchanged, and adds the token manager as both authenticator and interceptor. It then
 * hands the builder to the mocker object and creates Retrofit with the given base URL and
 * converter.
 */
package com.pelmebex.activities.storefences.di

import com.pelmebex.oauth.data.remote.TokenManager
import com.pelmebex.activities.storefences.data.remote.GeoFavouritesAPI
import com.pelmebex.activities.storefences.data.remote.GeoFavouritesMockerInterceptor
import dagger.Module
import dagger.Provides
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

@Module
object GeoFavouritesModule{

  @Provides
  fun provideGeoFavouritesAPI(
    baseUrl: HttpUrl,
    okHttpClient: OkHttpClient,
    converter: Converter.Factory,
    tokenManager: TokenManager
  ): GeoFavouritesAPI {

    val builder = Retrofit.Builder()
    val newOkHttpClient = okHttpClient.newBuilder()
            .authenticator(tokenManager)
            .addInterceptor(tokenManager)

    // This has to run before build(), since anything added to the builder afterwards never reaches
    // the built client.
    GeoFavouritesMockerInterceptor.installInterceptor(newOkHttpClient)
    builder.client(newOkHttpClient.build())
    builder.baseUrl(baseUrl)
    builder.addConverterFactory(converter)

    return builder.build()
            .create(GeoFavouritesAPI::class.java)
  }
}
