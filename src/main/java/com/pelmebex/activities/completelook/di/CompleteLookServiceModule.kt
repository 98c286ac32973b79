/*
 * Binds CompleteLookServiceImpl as the object injected wherever CompleteLookService is requested,
 * so callers depend only on the interface.
 */
package com.pelmebex.activities.completelook.di

import com.pelmebex.activities.completelook.data.remote.CompleteLookServiceImpl
import com.pelmebex.activities.completelook.domain.remote.CompleteLookService
import dagger.Binds
import dagger.Module

@Module
interface CompleteLookServiceModule {
    @Binds
    fun provideCompleteLookService(ppcServiceProvider: CompleteLookServiceImpl): CompleteLookService
}
