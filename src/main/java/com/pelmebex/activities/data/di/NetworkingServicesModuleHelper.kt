package com.pelmebex.activities.data.di

import okhttp3.Authenticator
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Trait (interface) with the components required to create [Retrofit] instances for
 * the "older" / original platform APIs.
 */
interface NetworkingServicesModuleHelper {
    /**
     * @return An instance of [Interceptor] to insert common parameters in network requests
     * performed with older APIs.
     */
    fun createOlderServicesCommonParametersInserterInterceptor(): Interceptor
}

/**
 * Unlike createRetrofitForOlderAPIs, this sets no authenticator and passes the converter factory
 * through unwrapped, so error payloads get no special conversion. newBuilder leaves the given
 * client unchanged and shares its connection pool.
 */
fun NetworkingServicesModuleHelper.createStandardIphoneViewListenerClientAPI(
    baseUrl: HttpUrl,
    okHttpClient: OkHttpClient,
    factory: Converter.Factory
): Retrofit = Retrofit.Builder()
    .callFactory(
        okHttpClient.newBuilder()
            // Add the common parameters to all requests
            .addInterceptor(createOlderServicesCommonParametersInserterInterceptor())
            .build()
    )
    .addConverterFactory(factory)
    .baseUrl(baseUrl)
    .build()

/**
 * A null authenticator keeps whatever authenticator the given client already has. The
 * common-parameters interceptor is added to a derived builder, so the caller's client never gets
 * it.
 */
fun NetworkingServicesModuleHelper.createRetrofitForOlderAPIs(
    baseUrl: HttpUrl,
    okHttpClient: OkHttpClient,
    factory: Converter.Factory,
    authenticator: Authenticator? = null
): Retrofit = Retrofit.Builder()
    .callFactory(
        okHttpClient.newBuilder()
            // Add a special interceptor to insert common parameters to all requests
            .addInterceptor(createOlderServicesCommonParametersInserterInterceptor())
            // Use the given authenticator, if any
            .apply { authenticator?.let { authenticator(it) } }
            .build()
    )
    // Error payloads are intercepted with a special converter
    .addConverterFactory(BaseTypesErrorInterceptionConverterFactory(factory))
    .baseUrl(baseUrl)
    .build()
