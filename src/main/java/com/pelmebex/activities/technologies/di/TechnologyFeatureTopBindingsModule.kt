/*
 * Binds TechnologyServiceDefault as the TechnologiesService, so requests for the interface get the
 * implementation built through its @Inject constructor.
 */
package com.pelmebex.activities.technologies.di

import com.pelmebex.activities.technologies.data.impl.TechnologyServiceDefault
import com.pelmebex.activities.technologies.domain.TechnologiesService

import dagger.Binds
import dagger.Module

@Module
interface TechnologyFeatureTopBindingsModule {

    @Binds
    fun bindServiceImplementation(impl: TechnologyServiceDefault): TechnologiesService
}
