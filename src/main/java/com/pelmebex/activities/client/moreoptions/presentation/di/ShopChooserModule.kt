/*
 * Adds ShopChooserVM to the ViewModel multibinding map under its own class key, in a separate
 * module that can be installed on its own.
 */
package com.pelmebex.activities.client.moreoptions.presentation.di

import androidx.lifecycle.ViewModel
import com.pelmebex.activities.di.annotation.ViewModelKey
import com.pelmebex.activities.presentation.binding.vm.ShopChooserVM
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface ShopChooserModule {
    @Binds
    @IntoMap
    @ViewModelKey(ShopChooserVM::class)
    fun bindShopChooserVM(impl: ShopChooserVM): ViewModel
}
