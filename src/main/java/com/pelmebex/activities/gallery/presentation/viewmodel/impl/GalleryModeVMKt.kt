package com.pelmebex.activities.gallery.presentation.viewmodel.impl

import com.pelmebex.activities.domain.helpers.PreferencesHelper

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
