/*
 * Dagger module that supplies this implementation wherever the repository interface is injected,
 * as one instance per singleton-scoped component.
 */
package com.pelmebex.activities.storeavailability.data.di

import com.pelmebex.activities.storeavailability.data.StoreAvailabilityRepositoryImpl
import com.pelmebex.activities.storeavailability.domain.repository.StoreAvailabilityRepository
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
interface StoreAvailabilityRepositoryModule {

    @Binds
    @Singleton
    fun bindStoreAvailabilityRepository(
        impl: StoreAvailabilityRepositoryImpl
    ): StoreAvailabilityRepository
}
