/*
 * Tells Dagger to supply RegistriesServiceImpl wherever the domain RegistriesService interface is
 * requested.
 */
package com.pelmebex.activities.client.account.registry.data.remote.di

import com.pelmebex.activities.client.account.registry.data.remote.RegistriesServiceImpl
import com.pelmebex.activities.client.account.registry.domain.service.RegistriesService
import dagger.Binds
import dagger.Module

@Module
interface RegistryServicesModule {
    @Binds
    fun bindRegistriesService(impl: RegistriesServiceImpl): RegistriesService
}
