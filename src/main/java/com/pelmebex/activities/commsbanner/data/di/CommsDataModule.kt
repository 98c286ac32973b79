/*
 * Binds the CommunicationRepo interface to CommunicationRepoImpl in the singleton component, so
 * all injections share one instance.
 */
package com.pelmebex.activities.commsbanner.data.di

import com.pelmebex.activities.commsbanner.data.CommunicationRepoImpl
import com.pelmebex.activities.commsbanner.domain.CommunicationRepo
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface CommsDataModule {

    @Binds
    @Singleton
    fun bindCommsRepo(commsRepoImpl: CommunicationRepoImpl): CommunicationRepo
}
