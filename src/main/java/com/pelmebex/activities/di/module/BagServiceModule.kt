/*
 * Dagger module that hands out BagServiceImpl whenever a BagService is injected, with no scope of
 * its own.
 */
package com.pelmebex.activities.di.module

import com.pelmebex.activities.checkout.bag.data.remote.BagServiceImpl
import com.pelmebex.activities.checkout.bag.domain.BagService

import dagger.Binds
import dagger.Module

@Module
internal interface BagServiceModule {

    @Binds
    fun bindsBagService(impl: BagServiceImpl): BagService
}
