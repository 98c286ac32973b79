package com.pelmebex.activities.gallery.presentation.viewmodel.impl

import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.product.domain.model.ProductLayoutMode

/**
 * Tablets always start single-column and ignore any saved choice; phones use the saved mode, else
 * TWO_COLUMN.
 */
fun PreferencesHelper.getModeInitializer(tabletEnabled: Boolean) : GalleryModeVM.Mode {
    return if (tabletEnabled) {
        GalleryModeVM.Mode.SINGLE_COLUMN
    } else {
        galleryUserMode ?: GalleryModeVM.Mode.TWO_COLUMN
    }
}

/**
 * The gallery's column choice, kept in the shared product layout preference
 * (PreferencesHelper.KEY_GALLERY_USER_MODE): the SINGLE layout is one column and any other layout
 * two. Setting null leaves the stored value as it is.
 */
var PreferencesHelper.galleryUserMode: GalleryModeVM.Mode?
    get() = if (columnMode == ProductLayoutMode.SINGLE) GalleryModeVM.Mode.SINGLE_COLUMN else GalleryModeVM.Mode.TWO_COLUMN
    set(value) {
        value?.let {
            setGalleryUserMode(
                if (it == GalleryModeVM.Mode.SINGLE_COLUMN) ProductLayoutMode.SINGLE else ProductLayoutMode.GRID
            )
        }
    }
