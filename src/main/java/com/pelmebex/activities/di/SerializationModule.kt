/*
 * Provides one kotlinx Json instance that accepts lenient syntax and unknown keys. It treats
 * absent nullable fields as null when decoding and omits nulls when encoding.
 */
package com.pelmebex.activities.di

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlinx.serialization.json.Json

@Module
object SerializationModule {
    @Singleton
    @Provides
    fun provideKotlinSerialization(): Json = Json {
        isLenient = true
        ignoreUnknownKeys = true
        explicitNulls = false
    }
}
