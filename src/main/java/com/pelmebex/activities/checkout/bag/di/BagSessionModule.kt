/*
 * Binds the bag session repository interface to its implementation.
 */
package com.pelmebex.activities.checkout.bag.di

import com.pelmebex.activities.checkout.bag.data.repository.BagSessionRepository
import com.pelmebex.activities.checkout.bag.data.repository.BagSessionRepositoryImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
interface BagSessionModule {
    /**
     * Singleton scope gives one shared instance per component, so every injector sees the same
     * flag.
     */
    @Binds
    @Singleton
    fun bindBagSessionRepo(impl: BagSessionRepositoryImpl): BagSessionRepository
}
