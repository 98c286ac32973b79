/*
 * Dagger module that binds HomeDataMapper to HomeDataMapperImpl, so anything asking for the
 * interface receives the Jackson-backed file mapper.
 */
package com.pelmebex.activities.inspiration.home.data.di

import com.pelmebex.activities.inspiration.home.data.mapper.HomeDataMapperImpl
import com.pelmebex.activities.inspiration.home.domain.HomeDataMapper

import dagger.Binds
import dagger.Module

@Module
interface HomeDataMapperModule {
    @Binds
    fun bindHomeDataMapper(impl: HomeDataMapperImpl): HomeDataMapper
}
