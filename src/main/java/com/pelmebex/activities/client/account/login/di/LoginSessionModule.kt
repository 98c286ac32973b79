/*
 * Binds LoginSessionRepo to LoginSessionRepoImpl with singleton scope, so each component holds one
 * instance and its users share its in-memory update flag.
 */
package com.pelmebex.activities.client.account.login.di

import com.pelmebex.activities.client.account.login.data.local.LoginSessionRepoImpl
import com.pelmebex.activities.client.account.login.domain.LoginSessionRepo

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
interface LoginSessionModule {

  @Binds
  @Singleton
  fun bindLoginSessionRepo(impl: LoginSessionRepoImpl): LoginSessionRepo

}
