/*
 * Dagger module that binds BackInStockServiceImpl to BackInStockService, so code that injects the
 * interface gets the network-backed implementation.
 */
package com.pelmebex.activities.client.notifyme.data.remote.di

import com.pelmebex.activities.client.notifyme.data.remote.BackInStockServiceImpl
import com.pelmebex.activities.client.notifyme.domain.BackInStockService
import dagger.Binds

@dagger.Module
abstract class BackInStockServiceModule {

    @Binds
    abstract fun bindBackInStockService(impl: BackInStockServiceImpl): BackInStockService
}
