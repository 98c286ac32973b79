/*
 * Provides DiscoverRepository as a CachedDiscoverRepository built from the network and local data
 * sources.
 */
package com.pelmebex.activities.discover.data.di

import com.pelmebex.activities.discover.data.CachedDiscoverRepository
import com.pelmebex.activities.discover.data.local.LocalDataSource
import com.pelmebex.activities.discover.data.remote.NetworkDataSource
import com.pelmebex.activities.discover.domain.DiscoverRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal object DiscoverRepositoryModule {

    /**
     * Singleton scope keeps one repository per component, so every consumer shares the same
     * instance and whatever state it holds over both sources.
     */
    @Singleton
    @Provides
    fun provideCachedDiscoverRepository(
        networkDataSource: NetworkDataSource,
        localDataSource: LocalDataSource,
    ): DiscoverRepository =
        CachedDiscoverRepository(
            networkDataSource = networkDataSource,
            localDataSource = localDataSource,
        )
}
