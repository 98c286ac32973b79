/*
 * Tells Dagger to satisfy requests for LastSeenRepo with LastSeenRepoImpl, which Dagger must be
 * able to construct itself.
 */
package com.pelmebex.activities.lastseen.data.di

import com.pelmebex.activities.lastseen.data.model.impl.LastSeenRepoImpl
import com.pelmebex.activities.lastseen.domain.model.LastSeenRepo
import dagger.Binds
import dagger.Module

@Module
interface LastSeenDataModule {

    @Binds
    fun bindLastSeenRepo(repo: LastSeenRepoImpl): LastSeenRepo
}
