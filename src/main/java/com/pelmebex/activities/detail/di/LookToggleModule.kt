/*
 * Binds the look toggle DAO and repository interfaces to their implementations so consumers depend
 * only on LookToggleDao and LookToggleRepo.
 */
package com.pelmebex.activities.detail.di

import com.pelmebex.activities.detail.data.LookToggleRepoImpl
import com.pelmebex.activities.detail.data.dao.LookToggleDao
import com.pelmebex.activities.detail.data.dao.impl.LookToggleDaoImpl
import com.pelmebex.activities.detail.domain.LookToggleRepo

import dagger.Binds
import dagger.Module

@Module
interface LookToggleModule {

    @Binds
    fun provideLookToggleDao(impl: LookToggleDaoImpl): LookToggleDao

    @Binds
    fun bindLookToggleRepo(impl: LookToggleRepoImpl): LookToggleRepo
}
