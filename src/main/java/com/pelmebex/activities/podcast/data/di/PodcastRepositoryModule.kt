/*
 * Supplies the component's single PodcastRepository, which pairs the network source with the
 * response-to-domain mapper.
 */
package com.pelmebex.activities.podcast.data.di

import com.pelmebex.activities.podcast.data.PodcastRepositoryImpl
import com.pelmebex.activities.podcast.data.remote.NetworkDataSource
import com.pelmebex.activities.podcast.data.remote.mapper.createPodcastNetworkToDomainMapper
import com.pelmebex.activities.podcast.domain.PodcastRepository

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
internal object PodcastRepositoryModule {

    @Provides
    @Singleton
    fun providePodcastRepository(networkDataSource: NetworkDataSource): PodcastRepository {
        // Because the provider is @Singleton, this mapper function is created once and reused for
        // every mapping the repository performs.
        return PodcastRepositoryImpl(
            networkDataSource = networkDataSource,
            toPodcastDomain = createPodcastNetworkToDomainMapper()
        )
    }
}
