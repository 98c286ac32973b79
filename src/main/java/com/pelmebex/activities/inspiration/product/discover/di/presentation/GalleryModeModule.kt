/*
 * Adds StdGalleryVMImpl to the multibound ViewModel map under its own class key, so any component
 * including this module can look it up by class.
 */
package com.pelmebex.activities.inspiration.product.discover.di.presentation

import androidx.lifecycle.ViewModel

import com.pelmebex.activities.di.annotation.ViewModelKey
import com.pelmebex.activities.gallery.presentation.viewmodel.impl.StdGalleryVMImpl

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface GalleryModeModule {
    @Binds
    @IntoMap
    @ViewModelKey(StdGalleryVMImpl::class)
    fun bindGalleryModeVM(impl: StdGalleryVMImpl): ViewModel
}
