/*
 * Contract for a gallery option that can be toggled, with an observable activated state and a
 * drawable icon.
 */
package com.pelmebex.activities.gallery.presentation.viewmodel.impl

import androidx.annotation.DrawableRes
import androidx.databinding.ObservableBoolean

interface GalleryOptionVM {
    val activated : ObservableBoolean
    @get:DrawableRes
    val iconResource : Int

    fun toggle()
}
