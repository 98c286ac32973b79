/*
 * Contributes four loyalty view models to Dagger's multibound map of ViewModel, each entry keyed
 * by its own class through ViewModelKey. Each Binds method exposes an injectable implementation as
 * ViewModel, so code holding the map can get one by class.
 */
package com.pelmebex.activities.client.loyalty.di

import androidx.lifecycle.ViewModel
import com.pelmebex.activities.client.loyalty.presentation.LoyaltyLandingVM
import com.pelmebex.activities.client.loyalty.presentation.viewmodel.AdvantageVM
import com.pelmebex.activities.client.loyalty.presentation.viewmodel.HistoryVM
import com.pelmebex.activities.client.loyalty.presentation.viewmodel.PromotionVM
import com.pelmebex.activities.di.annotation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface LoyaltyFragmentViewModels {

    @Binds
    @IntoMap
    @ViewModelKey(HistoryVM::class)
    fun bindHistoryVM(impl: HistoryVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PromotionVM::class)
    fun bindPromotionVM(impl: PromotionVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AdvantageVM::class)
    fun bindAdvantageVM(impl: AdvantageVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LoyaltyLandingVM::class)
    fun bindLoyaltyLandingVM(impl: LoyaltyLandingVM): ViewModel
}
