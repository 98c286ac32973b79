/*
 * Puts OrderBannerVM straight into the ViewModel map, keyed by its class, unlike the screens that
 * register an Instantiator instead.
 */
package com.pelmebex.activities.client.mypurchases.di

import androidx.lifecycle.ViewModel
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.orderbanner.OrderBannerVM
import com.pelmebex.activities.di.annotation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal interface OrderBannerModule {
    @Binds
    @IntoMap
    @ViewModelKey(OrderBannerVM::class)
    fun bindOrderBannerVM(impl: OrderBannerVM): ViewModel
}
