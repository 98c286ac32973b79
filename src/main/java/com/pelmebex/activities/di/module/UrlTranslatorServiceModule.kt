/*
 * Binds URLTranslatorService to URLTranslatorServiceImpl, so code that injects the interface
 * receives the implementation that Dagger constructs.
 */
package com.pelmebex.activities.di.module

import com.pelmebex.activities.deeplink.data.remote.URLTranslatorService
import com.pelmebex.activities.deeplink.data.remote.URLTranslatorServiceImpl
import dagger.Binds
import dagger.Module

@Suppress("unused")
@Module
interface UrlTranslatorServiceModule {
    @Binds
    fun bindProvideURLTranslatorService(impl: URLTranslatorServiceImpl): URLTranslatorService
}
