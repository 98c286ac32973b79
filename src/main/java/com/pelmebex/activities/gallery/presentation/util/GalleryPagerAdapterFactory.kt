/*
 * Injectable factory that builds a new GalleryPagedAdapter on each create call, passing it the
 * injected destination helper and tracker.
 */
package com.pelmebex.activities.gallery.presentation.util

import com.pelmebex.activities.gallery.presentation.viewmodel.GalleryItemVM
import com.pelmebex.activities.presentation.di.PagedAdapterFactory
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.navigator.TargetDestinationHelper

import javax.inject.Inject

class GalleryPagerAdapterFactory @Inject constructor(
    private val targetDestinationHelper: TargetDestinationHelper,
    private val tracker: MangoTracker
) : PagedAdapterFactory<GalleryPagedAdapter, GalleryItemVM>{
    override fun create(): GalleryPagedAdapter {
        return GalleryPagedAdapter(targetDestinationHelper, tracker)
    }

    companion object {
        /**
         * String key under which GalleryPresentationModule puts this factory into the
         * PagedAdapterFactory map.
         */
        const val KEY: String = "GalleryPagerAdapterFactory"
    }
}
