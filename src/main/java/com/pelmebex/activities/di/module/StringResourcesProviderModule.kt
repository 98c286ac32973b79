/*
 * Dagger module that hands out StringResourcesProviderImpl whenever a StringResourcesProvider is
 * injected, with no scope of its own.
 */
package com.pelmebex.activities.di.module

import com.pelmebex.core.util.StringResourcesProvider
import com.pelmebex.core.util.StringResourcesProviderImpl

import dagger.Binds
import dagger.Module

@Module
interface StringResourcesProviderModule {

    @Binds
    fun bindStringResourcesProvider(impl: StringResourcesProviderImpl): StringResourcesProvider
}
