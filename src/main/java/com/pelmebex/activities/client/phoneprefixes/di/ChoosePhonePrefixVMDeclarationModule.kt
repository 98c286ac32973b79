/*
 * Puts the phone-prefix screen's parts into Dagger multibinding maps. The view model's
 * instantiator goes under its ViewModelKey, and the list item view model factory goes under its
 * ItemFactoryKey. Code that holds the maps can then look up either one by class.
 */
package com.pelmebex.activities.client.phoneprefixes.di

import com.pelmebex.activities.client.phoneprefixes.presentation.viewmodel.ChoosePhonePrefixItemViewModelFactory
import com.pelmebex.activities.client.phoneprefixes.presentation.viewmodel.ChoosePhonePrefixVM
import com.pelmebex.activities.di.annotation.ViewModelKey
import com.pelmebex.activities.presentation.Instantiator
import com.pelmebex.activities.presentation.di.ItemFactoryKey
import com.pelmebex.activities.presentation.vm.ItemViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal interface ChoosePhonePrefixVMDeclarationModule {

    @Binds
    @IntoMap
    @ViewModelKey(ChoosePhonePrefixVM::class)
    fun bindChoosePhonePrefixVMInstantiator(impl: ChoosePhonePrefixVM.ChoosePhonePrefixVMInstantiator): Instantiator<*>

    @Binds
    @IntoMap
    @ItemFactoryKey(ChoosePhonePrefixItemViewModelFactory::class)
    fun bindFactory(impl: ChoosePhonePrefixItemViewModelFactory): ItemViewModelFactory<*, *>

}
