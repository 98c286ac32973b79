/*
 * Hands out a new OkHttpClient.Builder per request, so callers configure it independently.
 */
package com.pelmebex.activities.di.module

import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient

@Module
class OkModule {

    @Provides
    fun provideOkHttpBuilder(): OkHttpClient.Builder {
        return OkHttpClient.Builder()
    }
}
