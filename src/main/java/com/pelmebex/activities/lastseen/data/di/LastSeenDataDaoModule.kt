/*
 * Dagger module that supplies the last-seen DAO from MangoDatabase; it is unscoped, so every
 * injection calls lastSeenDao() again.
 */
package com.pelmebex.activities.lastseen.data.di

import com.pelmebex.activities.database.MangoDatabase
import com.pelmebex.activities.lastseen.data.dao.LastSeenDao
import dagger.Module
import dagger.Provides

@Module
object LastSeenDataDaoModule {

    @Provides
    fun providesLastSeenDao(db: MangoDatabase): LastSeenDao {
        return db.lastSeenDao()
    }
}
