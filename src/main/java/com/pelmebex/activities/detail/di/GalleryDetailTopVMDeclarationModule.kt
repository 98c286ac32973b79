/*
 * Registers GalleryDetailTopVM's instantiator in a map keyed by view-model class, so a shared
 * factory can build this view model when asked for GalleryDetailTopVM.
 */
package com.pelmebex.activities.detail.di

import com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailTopVM
import com.pelmebex.activities.di.annotation.ViewModelKey
import com.pelmebex.activities.presentation.Instantiator

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface GalleryDetailTopVMDeclarationModule {

    @Binds
    @IntoMap
    @ViewModelKey(GalleryDetailTopVM::class)
    fun bindInstantiator(impl: GalleryDetailTopVM.GalleryDetailInstantiator): Instantiator<*>
}
