/*
 * Dagger module that supplies OAuthServiceImpl wherever OAuthService is injected, so consumers
 * depend only on the interface.
 */
package com.pelmebex.activities.data.remote.di

import com.pelmebex.activities.data.remote.OAuthServiceImpl
import com.pelmebex.activities.domain.service.OAuthService

import dagger.Binds
import dagger.Module

@Module
interface OAuthServiceModule {

    @Binds
    fun bindOAuthService(impl: OAuthServiceImpl): OAuthService
}
