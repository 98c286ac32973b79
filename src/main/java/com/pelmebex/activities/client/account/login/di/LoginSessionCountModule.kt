/*
 * Dagger module that ties each session interface to its implementation. Injecting LoginSessionDao
 * yields LoginSessionDaoImpl, and injecting LoginSessionCountRepo yields
 * LoginSessionCountRepoImpl. @Binds methods have no bodies, so Dagger must be able to build each
 * implementation itself.
 */
package com.pelmebex.activities.client.account.login.di

import com.pelmebex.activities.client.account.data.local.LoginSessionCountRepoImpl
import com.pelmebex.activities.client.account.login.data.local.LoginSessionDao
import com.pelmebex.activities.client.account.login.data.local.LoginSessionDaoImpl
import com.pelmebex.activities.client.account.login.domain.LoginSessionCountRepo

import dagger.Binds
import dagger.Module

@Module
internal interface LoginSessionCountModule {

    @Binds
    fun bindLoginSessionDao(impl: LoginSessionDaoImpl): LoginSessionDao

    @Binds
    fun bindLoginSessionRepo(impl: LoginSessionCountRepoImpl): LoginSessionCountRepo
}
