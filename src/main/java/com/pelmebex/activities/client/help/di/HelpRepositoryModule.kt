/*
 * Dagger bindings that hand out HelpRepositoryImpl wherever HelpRepository is injected, and
 * UrlResolverRemoteConfigRepository for UrlResolverRepository; @Binds requires each implementation
 * to be injectable itself.
 */
package com.pelmebex.activities.client.help.di

import com.pelmebex.activities.client.help.data.HelpRepositoryImpl
import com.pelmebex.activities.client.help.data.UrlResolverRemoteConfigRepository
import com.pelmebex.activities.client.help.domain.HelpRepository
import com.pelmebex.activities.client.help.domain.UrlResolverRepository
import dagger.Binds
import dagger.Module

@Module
internal interface HelpRepositoryModule {

    @Binds
    fun bindHelpRepository(impl: HelpRepositoryImpl): HelpRepository

    @Binds
    fun bindUrlResolverRepository(impl: UrlResolverRemoteConfigRepository): UrlResolverRepository
}
