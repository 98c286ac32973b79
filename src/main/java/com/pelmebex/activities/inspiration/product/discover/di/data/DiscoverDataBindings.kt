/*
 * Maps the DiscoverService interface to DiscoverServiceImpl for Dagger; being internal, the module
 * can be included only within this Kotlin module.
 */
package com.pelmebex.activities.inspiration.product.discover.di.data

import com.pelmebex.activities.inspiration.product.discover.data.impl.DiscoverServiceImpl
import com.pelmebex.activities.inspiration.product.discover.domain.DiscoverService

import dagger.Binds
import dagger.Module

@Module
internal interface DiscoverDataBindings {
    @Binds
    fun bindService(impl: DiscoverServiceImpl): DiscoverService
}
