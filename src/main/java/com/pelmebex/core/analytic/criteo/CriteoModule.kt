/*
 * Dagger module that builds the CriteoAPI Retrofit client against a fixed host, reusing the
 * injected OkHttp client and converter factory. The provider is unscoped, so each injection builds
 * a new instance.
 */
package com.pelmebex.core.analytic.criteo

import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

@Module
object CriteoModule {

    @Provides
    fun provideCJAPI(okHttpClient: OkHttpClient, factory: Converter.Factory): CriteoAPI =
        Retrofit.Builder().baseUrl("https://widget.criteo.com")
            .client(okHttpClient)
            .addConverterFactory(factory)
            .build().create(CriteoAPI::class.java)


}
