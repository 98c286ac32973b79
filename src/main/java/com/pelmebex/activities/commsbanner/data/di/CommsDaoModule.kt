/*
 * Exposes the database's comms DAO to Hilt's singleton component so that it can be injected, for
 * example into CommunicationRepoImpl.
 */
package com.pelmebex.activities.commsbanner.data.di

import com.pelmebex.activities.commsbanner.data.impl.CommunicationDao
import com.pelmebex.activities.database.MangoDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Dependency injection module providing the comms DAO.
 */
@Module
@InstallIn(SingletonComponent::class)
object CommsDaoModule {

    /**
     * This provider is unscoped, so each injection calls db.commsDao() again.
     */
    @Provides
    fun providesCommsDao(db: MangoDatabase): CommunicationDao = db.commsDao()
}
