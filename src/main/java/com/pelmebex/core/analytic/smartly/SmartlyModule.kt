/*
 * Dagger module building SmartlyAPI with Retrofit on the injected OkHttpClient and converter
 * factory; the method has no scope annotation, so each injection builds a new Retrofit instance.
 */
package com.pelmebex.core.analytic.smartly

import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

@Module
object SmartlyModule {

    @Provides
    fun provideSmartlyAPI(okHttpClient: OkHttpClient, factory: Converter.Factory): SmartlyAPI {
        return Retrofit.Builder()
                .baseUrl(SmartlyAPI.BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(factory)
                .build()
                .create(SmartlyAPI::class.java)
    }
}
