/*
 * Dagger module that binds ForceLogoutUseCaseImpl as the implementation injected wherever
 * ForceLogoutUseCase is requested.
 */
package com.pelmebex.activities.data.di

import com.pelmebex.activities.domain.ForceLogoutUseCaseImpl
import com.pelmebex.oauth.domain.usecase.ForceLogoutUseCase

import dagger.Binds
import dagger.Module

@Module
interface NetworkInteractorsModule {
    @Binds
    fun provideLogoutInteractor(forceLogoutUseCaseImpl: ForceLogoutUseCaseImpl): ForceLogoutUseCase
}
