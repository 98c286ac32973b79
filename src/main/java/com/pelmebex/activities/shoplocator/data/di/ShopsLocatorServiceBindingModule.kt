/*
 * Binds ShopsLocatorServiceImpl as the ShopsLocatorService implementation, and @Singleton keeps
 * one shared instance per component.
 */
package com.pelmebex.activities.shoplocator.data.di

import com.pelmebex.activities.shoplocator.data.remote.ShopsLocatorServiceImpl
import com.pelmebex.activities.shoplocator.domain.ShopsLocatorService

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
internal interface ShopsLocatorServiceBindingModule {

    @Singleton
    @Binds
    fun bindShopsLocatorService(impl: ShopsLocatorServiceImpl): ShopsLocatorService
}
