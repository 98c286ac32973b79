/*
 * Binds DefaultProductRepository as the ProductRepository implementation, scoped @Singleton so all
 * injections in the component share one instance.
 */
package com.pelmebex.product.data.di

import com.pelmebex.product.data.DefaultProductRepository
import com.pelmebex.product.domain.ProductRepository

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
internal interface ProductRepositoryModule {

    @Binds @Singleton
    fun bindProductRepository(
        impl: DefaultProductRepository
    ): ProductRepository
}
