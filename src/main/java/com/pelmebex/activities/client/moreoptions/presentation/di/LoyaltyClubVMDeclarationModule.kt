/*
 * Registers LoyaltyClubVM's nested instantiator, not the view model itself, in Dagger's multibound
 * Instantiator map, keyed by the LoyaltyClubVM class.
 */
package com.pelmebex.activities.client.moreoptions.presentation.di

import com.pelmebex.activities.client.moreoptions.presentation.viewmodel.LoyaltyClubVM
import com.pelmebex.activities.di.annotation.ViewModelKey
import com.pelmebex.activities.presentation.Instantiator
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface LoyaltyClubVMDeclarationModule {

    /**
     * Any code that looks up this key gets the instantiator and creates the view model through it.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LoyaltyClubVM::class)
    fun bindLoyaltyClubVMInstantiator(impl: LoyaltyClubVM.LoyaltyClubVMInstantiator): Instantiator<*>
}
