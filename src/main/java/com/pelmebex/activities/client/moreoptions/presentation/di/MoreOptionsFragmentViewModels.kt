/*
 * Dagger bindings that put HeaderVM and MoreOptionsVM into the ViewModel multibinding map, each
 * keyed by its own class so it can be looked up by type.
 */
package com.pelmebex.activities.client.moreoptions.presentation.di

import androidx.lifecycle.ViewModel
import com.pelmebex.activities.client.moreoptions.presentation.MoreOptionsVM
import com.pelmebex.activities.client.moreoptions.presentation.viewmodel.HeaderVM
import com.pelmebex.activities.di.annotation.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal interface MoreOptionsFragmentViewModels {
    @Binds
    @IntoMap
    @ViewModelKey(HeaderVM::class)
    fun bindHeaderVM(impl: HeaderVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MoreOptionsVM::class)
    fun bindMoreOptionsVM(impl: MoreOptionsVM): ViewModel
}
