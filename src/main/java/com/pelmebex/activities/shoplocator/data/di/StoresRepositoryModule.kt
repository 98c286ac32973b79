/*
 * Dagger module that resolves every StoresRepository injection to StoresRepositoryImpl, kept as
 * one instance per @Singleton-scoped component.
 */
package com.pelmebex.activities.shoplocator.data.di

import com.pelmebex.activities.shoplocator.data.remote.StoresRepositoryImpl
import com.pelmebex.activities.shoplocator.domain.StoresRepository

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
interface StoresRepositoryModule {

    @Binds
    @Singleton
    fun bindStoresRepository(impl: StoresRepositoryImpl): StoresRepository
}
