/*
 * Dagger module that hands out MangoShopsServiceImpl whenever a MangoShopsService is injected,
 * with no scope of its own on the binding.
 */
package com.pelmebex.activities.di.module

import com.pelmebex.activities.inspiration.home.data.remote.MangoShopsService
import com.pelmebex.activities.inspiration.home.data.remote.MangoShopsServiceImpl

import dagger.Binds
import dagger.Module

@Module
interface MangoShopsServiceModule {

    @Binds
    fun bindsMangoShopsService(impl: MangoShopsServiceImpl): MangoShopsService
}
