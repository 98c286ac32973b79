/*
 * Binds the OAuth data-layer interfaces to their implementations, so callers inject
 * OAuthRepository, OAuthNetworkDatasource and OAuthDAO while the concrete classes do the work.
 */
package com.pelmebex.oauth.data.di

import com.pelmebex.oauth.data.local.datasource.OAuthDAO
import com.pelmebex.oauth.data.local.datasource.impl.OAuthDAOImpl
import com.pelmebex.oauth.data.remote.datasource.OAuthNetworkDatasource
import com.pelmebex.oauth.data.remote.datasource.impl.OAuthNetworkDatasourceImpl
import com.pelmebex.oauth.data.repository.OAuthRepositoryImpl
import com.pelmebex.oauth.domain.repository.OAuthRepository
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
interface OAuthDataModule {

    @Binds
    fun bindsOAuthRepository(oauthRepositoryImpl: OAuthRepositoryImpl): OAuthRepository

    @Binds
    fun bindOAuthNetworkDatasource(impl: OAuthNetworkDatasourceImpl): OAuthNetworkDatasource

    /**
     * Only the DAO is scoped, so one instance is shared per component; the other two bindings give
     * a new object on each injection.
     */
    @Binds
    @Singleton
    fun bindOAuthDAO(oAuthDAOImpl: OAuthDAOImpl): OAuthDAO
}
