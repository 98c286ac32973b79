/*
 * Binds BannerRepositoryImpl to BannerRepository with Singleton scope, so every injector shares
 * one instance and its in-memory session state.
 */
package com.pelmebex.activities.client.acquisition.data.di

import com.pelmebex.activities.client.acquisition.data.BannerRepositoryImpl
import com.pelmebex.activities.client.acquisition.domain.BannerRepository

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
internal abstract class BannerRepositoryModule {

    @Binds
    @Singleton
    abstract fun bindBannerRepository(impl: BannerRepositoryImpl): BannerRepository
}
