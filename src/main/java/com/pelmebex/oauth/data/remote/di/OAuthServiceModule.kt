/*
 * Dagger module binding OAuthServiceImpl as the implementation injected wherever OAuthService is
 * requested.
 */
package com.pelmebex.oauth.data.remote.di

import com.pelmebex.oauth.data.remote.OAuthServiceImpl
import com.pelmebex.oauth.domain.service.OAuthService
import dagger.Binds
import dagger.Module

@Module
interface OAuthServiceModule {

    @Binds
    fun bindOAuthService(service: OAuthServiceImpl): OAuthService
}
