/*
 * Tells Dagger to supply DefaultCrossSellingsRepository wherever CrossSellingsRepository is
 * injected.
 */
package com.pelmebex.activities.pdp.data.di

import com.pelmebex.activities.pdp.data.DefaultCrossSellingsRepository
import com.pelmebex.activities.pdp.domain.model.CrossSellingsRepository

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
internal interface CrossSellingsRepositoryModule {

    /**
     * Singleton keeps one shared repository for each component.
     */
    @Binds
    @Singleton
    fun bindCrossSellingsRepositor(impl: DefaultCrossSellingsRepository): CrossSellingsRepository
}
