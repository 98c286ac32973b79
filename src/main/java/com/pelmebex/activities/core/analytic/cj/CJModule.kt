/*
 * Dagger module that builds the CJAPI Retrofit client from the shared OkHttpClient and converter
 * factory, and adds an interceptor that appends CJAPI.commonParams() as query parameters to each
 * outgoing request.
 */
package com.pelmebex.activities.core.analytic.cj

import dagger.Module
import dagger.Provides
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Converter
import retrofit2.Retrofit

@Module
object CJModule {

    /**
     * newBuilder derives a separate client from the base one, so the extra interceptor applies
     * only to CJ calls.
     */
    @Provides
    fun provideCJAPI(okHttpClient: OkHttpClient, factory: Converter.Factory): CJAPI =
        Retrofit
            .Builder()
            .baseUrl("https://www.emjcd.com")
            .client(
                okHttpClient.newBuilder()
                    .addInterceptor(setDefaultParams())
                    .build()
            )
            .addConverterFactory(factory)
            .build()
            .create(CJAPI::class.java)

    /**
     * addQueryParameter appends, so a name already in the URL would then appear twice.
     */
    private fun setDefaultParams(): (Interceptor.Chain) -> Response = { chain ->
        val original = chain.request()
        val url = original.url.newBuilder()
        CJAPI.commonParams().forEach { url.addQueryParameter(it.key, it.value) }
        chain.proceed(original.newBuilder().url(url.build()).build())
    }
}
