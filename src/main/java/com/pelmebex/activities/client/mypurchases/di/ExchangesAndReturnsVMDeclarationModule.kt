/*
 * Registers the exchanges-and-returns screen in two Dagger multibound maps. Its instantiator goes
 * in under the ExchangesAndReturnsVM class key, and the modal item factory under its own class
 * key, so code reading those maps looks them up by class.
 */
package com.pelmebex.activities.client.mypurchases.di

import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.ExchangesAndReturnsModalVMFactory
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.ExchangesAndReturnsVM
import com.pelmebex.activities.di.annotation.ViewModelKey
import com.pelmebex.activities.presentation.Instantiator
import com.pelmebex.activities.presentation.di.ItemFactoryKey
import com.pelmebex.activities.presentation.vm.ItemViewModelFactory
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal interface ExchangesAndReturnsVMDeclarationModule {

    @Binds
    @IntoMap
    @ViewModelKey(ExchangesAndReturnsVM::class)
    fun bindExchangesAndReturnsVMInstantiator(impl: ExchangesAndReturnsVM.ExchangesAndReturnsVMInstantiator): Instantiator<*>

    /**
     * The key is the factory class itself, not the item view model the factory builds.
     */
    @Binds
    @IntoMap
    @ItemFactoryKey(ExchangesAndReturnsModalVMFactory::class)
    fun bindExchangesAndReturnsModalVMFactory(impl: ExchangesAndReturnsModalVMFactory): ItemViewModelFactory<*, *>
}
