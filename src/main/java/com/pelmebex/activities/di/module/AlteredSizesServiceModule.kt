/*
 * Binds AlteredSizesServiceImpl as the AlteredSizesService, so injecting the interface yields this
 * implementation.
 */
package com.pelmebex.activities.di.module

import com.pelmebex.activities.alteredsizes.data.remote.AlteredSizesServiceImpl
import com.pelmebex.activities.alteredsizes.domain.AlteredSizesService

import dagger.Binds
import dagger.Module

@Module
internal interface AlteredSizesServiceModule {

    @Binds
    fun bindProvideAlteredSizesService(impl: AlteredSizesServiceImpl): AlteredSizesService
}
