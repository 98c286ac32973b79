/*
 * Keeps the gallery column mode in memory and writes each change through to preferences; with
 * tabletEnabled it always starts in single column, otherwise it restores the stored choice.
 */
package com.pelmebex.activities.gallery.presentation.viewmodel.impl

import com.pelmebex.activities.domain.helpers.PreferencesHelper
import javax.inject.Inject

class GalleryModeRepo @Inject constructor(
        private val prefs: PreferencesHelper,
        tabletEnabled: Boolean
) {

    var mode : GalleryModeVM.Mode = prefs.getModeInitializer(tabletEnabled)
        set(value) {
            prefs.galleryUserMode = value
            field = value
        }


}
