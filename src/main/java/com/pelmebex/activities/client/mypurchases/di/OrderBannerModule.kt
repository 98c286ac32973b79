package com.pelmebex.activities.client.mypurchases.di

import androidx.lifecycle.ViewModel
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.orderbanner.OrderBannerVM
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal interface OrderBannerModule {
    /**
     * Adds OrderBannerVM to the multibound ViewModel map instead of exposing it by type.
     */
    @Binds
    @IntoMap
    fun bindOrderBannerVM(impl: OrderBannerVM): ViewModel
}
