/*
 * Dagger module that adds WhatsNewVMInstantiator to the multibound Instantiator map under the
 * WhatsNewVM class key, so a lookup by that class in the injected map returns it.
 */
package com.pelmebex.activities.whatsnew.di.presentation

import com.pelmebex.activities.di.annotation.ViewModelKey
import com.pelmebex.activities.presentation.Instantiator
import com.pelmebex.activities.whatsnew.presentation.viewmodel.WhatsNewVM
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface WhatsNewVMDeclarationModule {

    @Binds
    @IntoMap
    @ViewModelKey(WhatsNewVM::class)
    fun bindWhatsNewVMInstantiator(instantiator: WhatsNewVM.WhatsNewVMInstantiator): Instantiator<*>
}
