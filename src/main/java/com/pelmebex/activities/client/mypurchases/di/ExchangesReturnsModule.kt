/*
 * Aliases three data-layer classes to their domain interfaces for exchanges and returns: the
 * repository, the service and the text builder. Callers inject only the interfaces, so swapping an
 * implementation means changing its binding here. Each implementation must itself be injectable,
 * since @Binds only forwards to it.
 */
package com.pelmebex.activities.client.mypurchases.di

import com.pelmebex.activities.client.mypurchases.data.ExchangesReturnsRepositoryImpl
import com.pelmebex.activities.client.mypurchases.data.ExchangesReturnsTextBuilder
import com.pelmebex.activities.client.mypurchases.data.ExchangesReturnsTextBuilderImpl
import com.pelmebex.activities.client.mypurchases.data.remote.ExchangesReturnsServiceImpl
import com.pelmebex.activities.client.mypurchases.domain.ExchangesReturnsRepository
import com.pelmebex.activities.client.mypurchases.domain.ExchangesReturnsService
import dagger.Binds
import dagger.Module

@Module
internal interface ExchangesReturnsModule {

    @Binds
    fun bindExchangesReturnsRepository(impl: ExchangesReturnsRepositoryImpl): ExchangesReturnsRepository

    @Binds
    fun bindExchangesReturnsService(impl: ExchangesReturnsServiceImpl): ExchangesReturnsService

    @Binds
    fun bindExchangesReturnsTextBuilder(impl: ExchangesReturnsTextBuilderImpl): ExchangesReturnsTextBuilder
}
