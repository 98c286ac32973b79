/*
 * Provides ThisOrThatRepository as a CacheThisOrThatRepository built from DiscoverApi and the
 * mapper returned by mapThisOrThat.
 */
package com.pelmebex.activities.thisorthat.data.di

import com.pelmebex.activities.discover.data.remote.DiscoverApi
import com.pelmebex.activities.thisorthat.data.remote.CacheThisOrThatRepository
import com.pelmebex.activities.thisorthat.data.remote.mapThisOrThat
import com.pelmebex.activities.thisorthat.domain.repository.ThisOrThatRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object ThisOrThatModule {

    @Singleton
    @Provides
    fun provideCachedThisOrThatRepository(discoverApi: DiscoverApi): ThisOrThatRepository =
        CacheThisOrThatRepository(discoverApi, mapThisOrThat())
}
