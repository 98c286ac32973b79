/*
 * Adds InboxVM to Dagger's multibound ViewModel map under its class key, so a lookup by
 * InboxVM::class returns the injected InboxVM.
 */
package com.pelmebex.activities.inboxnotifications.di

import androidx.lifecycle.ViewModel
import com.pelmebex.activities.di.annotation.ViewModelKey
import com.pelmebex.activities.inboxnotifications.presentation.viewmodel.InboxVM
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface InboxFragmentViewModels {

    @Binds
    @IntoMap
    @ViewModelKey(InboxVM::class)
    fun bindInboxVM(impl: InboxVM): ViewModel
}
