/*
 * Exposes the post and tag DAOs from the injected MangoDatabase, so data sources depend on each
 * DAO rather than on the whole database.
 */
package com.pelmebex.activities.discover.data.di

import com.pelmebex.activities.database.MangoDatabase
import com.pelmebex.activities.discover.data.local.PostsDao
import com.pelmebex.activities.discover.data.local.TagDao
import dagger.Module
import dagger.Provides

@Module
internal object DiscoverDaoModule {

    @Provides
    fun provideTagDao(db: MangoDatabase): TagDao = db.tagDao()

    @Provides
    fun providePostDao(db: MangoDatabase): PostsDao = db.postDao()
}
