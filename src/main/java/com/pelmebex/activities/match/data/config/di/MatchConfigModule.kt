/*
 * Binds the domain MatchConfigRepository to MatchConfigRepositoryImpl, so consumers of the
 * interface receive the implementation that reads the feature switch.
 */
package com.pelmebex.activities.match.data.config.di

import com.pelmebex.activities.match.data.config.repository.MatchConfigRepositoryImpl
import com.pelmebex.activities.match.domain.config.repository.MatchConfigRepository

import dagger.Binds
import dagger.Module

@Module
interface MatchConfigModule {

    @Binds
    fun bindMatchConfigRepository(repositoryImpl: MatchConfigRepositoryImpl): MatchConfigRepository
}
