/*
 * Makes Dagger supply CustomerRepositoryImpl wherever CustomerRepository is injected, and keeps
 * this binding internal to its compilation module.
 */
package com.pelmebex.activities.customer.data.di

import com.pelmebex.activities.customer.data.CustomerRepositoryImpl
import com.pelmebex.activities.customer.domain.CustomerRepository
import dagger.Binds
import dagger.Module

@Module
internal abstract class InternalCustomerRepositoryModule {

    @Binds
    abstract fun bindCustomerRepository(
        repository: CustomerRepositoryImpl
    ): CustomerRepository
}
