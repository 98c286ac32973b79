/*
 * Tells Hilt to hand out SignifydRepositoryImpl, as one shared instance, wherever a
 * SignifydRepository is injected.
 */
package com.pelmebex.activities.signifyd.data.di

import com.pelmebex.activities.signifyd.domain.repo.SignifydRepository
import com.pelmebex.activities.signifyd.remote.SignifydRepositoryImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
interface SignifydRepositoryModule {

    @Binds
    @Singleton
    fun provideSignifydRepository(
        impl: SignifydRepositoryImpl
    ): SignifydRepository
}
