/*
 * Dagger module that adds gallery bindings to two map multibindings: the adapter factory keyed by
 * its string KEY, and GalleryViewModel keyed by its class.
 */
package com.pelmebex.activities.gallery.presentation.util

import androidx.lifecycle.ViewModel

import com.pelmebex.activities.di.annotation.ViewModelKey
import com.pelmebex.activities.gallery.presentation.viewmodel.ng.GalleryViewModel
import com.pelmebex.activities.presentation.di.PagedAdapterFactory

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import dagger.multibindings.StringKey

@Module
interface GalleryPresentationModule {

    /**
     * Bound as PagedAdapterFactory<*, *> so it fits the map's star-projected value type.
     */
    @IntoMap
    @StringKey(GalleryPagerAdapterFactory.KEY)
    @Binds
    fun bindAdapterFactory(impl : GalleryPagerAdapterFactory) : PagedAdapterFactory<*, *>

    @IntoMap
    @ViewModelKey(GalleryViewModel::class)
    @Binds
    fun bindViewModel(viewModel : GalleryViewModel) : ViewModel

}
