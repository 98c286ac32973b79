/*
 * Registers InboxDetailVM's nested instantiator in a Dagger multibound map of Instantiator
 * entries, keyed by the InboxDetailVM class.
 */
package com.pelmebex.activities.inboxnotifications.di

import com.pelmebex.activities.di.annotation.ViewModelKey
import com.pelmebex.activities.inboxnotifications.presentation.viewmodel.InboxDetailVM
import com.pelmebex.activities.presentation.Instantiator
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal interface InboxDetailVMDeclarationModule {
    /**
     * Abstract binding with no body: Dagger uses the parameter's instance as the map value.
     */
    @Binds
    @IntoMap
    @ViewModelKey(InboxDetailVM::class)
    fun bindInboxDetailVMInstantiator(impl: InboxDetailVM.InboxDetailVMInstantiator): Instantiator<*>
}
