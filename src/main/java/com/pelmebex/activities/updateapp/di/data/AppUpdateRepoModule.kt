/*
 * Binds AppUpdateRepoImpl as Dagger's implementation whenever AppUpdateRepo is injected.
 */
package com.pelmebex.activities.updateapp.di.data

import com.pelmebex.activities.updateapp.data.local.AppUpdateRepoImpl
import com.pelmebex.activities.updateapp.domain.AppUpdateRepo
import dagger.Binds
import dagger.Module

@Module
internal interface AppUpdateRepoModule {

    @Binds
    fun bindAppUpdateRepo(impl: AppUpdateRepoImpl): AppUpdateRepo
}
