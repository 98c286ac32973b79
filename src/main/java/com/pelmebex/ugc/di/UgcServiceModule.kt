/*
 * Binds UgcService to UgcServiceImpl, so Dagger injects that implementation wherever UgcService is
 * requested.
 */
package com.pelmebex.ugc.di

import com.pelmebex.ugc.data.remote.UgcServiceImpl
import com.pelmebex.ugc.domain.UgcService
import dagger.Binds
import dagger.Module

@Module
interface UgcServiceModule {

    @Binds
    fun bindsRecommendationsService(impl: UgcServiceImpl): UgcService
}
