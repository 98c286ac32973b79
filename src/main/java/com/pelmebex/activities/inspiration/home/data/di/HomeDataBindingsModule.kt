/*
 * Dagger module that binds the LoggedInfoRepo interface to LoggedInfoRepoImpl for injection.
 */
package com.pelmebex.activities.inspiration.home.data.di

import com.pelmebex.activities.inspiration.home.data.LoggedInfoRepoImpl
import com.pelmebex.activities.inspiration.home.domain.LoggedInfoRepo

import dagger.Binds
import dagger.Module
import dagger.hilt.migration.DisableInstallInCheck

/**
 * DisableInstallInCheck means this module is not installed into a Hilt component itself; it is
 * reached through HomeDataModule's includes list.
 */
@Module
@DisableInstallInCheck
internal interface HomeDataBindingsModule {

    @Binds
    fun bindLoggedInfoRepo(impl: LoggedInfoRepoImpl): LoggedInfoRepo
}
