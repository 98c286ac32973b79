/*
 * Binds RecommendationsDataRepository as the implementation, so anything that injects the domain
 * RecommendationsRepository receives the remote data repository.
 */
package com.pelmebex.activities.recommendations.di

import com.pelmebex.activities.recommendations.data.remote.RecommendationsDataRepository
import com.pelmebex.activities.recommendations.domain.RecommendationsRepository
import dagger.Binds
import dagger.Module

@Module
internal interface RecommendationsServiceModule {

    @Binds
    fun bindsRecommendationsService(impl: RecommendationsDataRepository): RecommendationsRepository

}
