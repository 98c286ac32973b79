/*
 * Binds UserRepository and CustomerDataSource to their implementations, so Dagger supplies
 * UserRepositoryImpl and CustomerDataSourceImpl wherever the interfaces are requested.
 */
package com.pelmebex.activities.customer.data.di

import com.pelmebex.activities.customer.data.UserRepositoryImpl
import com.pelmebex.activities.customer.data.remote.datasource.CustomerDataSource
import com.pelmebex.activities.customer.data.remote.datasource.impl.CustomerDataSourceImpl
import com.pelmebex.activities.customer.domain.repository.UserRepository

import dagger.Binds
import dagger.Module

@Module
abstract class CustomerRepositoryModule {

    @Binds
    abstract fun bindUserRepository(
        repository: UserRepositoryImpl,
    ): UserRepository

    @Binds
    abstract fun bindCustomerDataSource(
        dataSource: CustomerDataSourceImpl,
    ): CustomerDataSource
}
