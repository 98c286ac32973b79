/*
 * Dagger module that gives any request for UrlResolverRepo an instance of UrlResolverRepoImpl,
 * which Dagger builds through its @Inject constructor.
 */
package com.pelmebex.activities.client.help.di

import com.pelmebex.activities.client.help.data.local.UrlResolverRepoImpl
import com.pelmebex.activities.client.help.domain.UrlResolverRepo
import dagger.Binds
import dagger.Module

@Module
interface UrlResolverModule {
    @Binds
    fun bindRepository(impl: UrlResolverRepoImpl): UrlResolverRepo
}
