/*
 * Holds one effect type, carrying whether the gallery mode control should be enabled.
 */
package com.pelmebex.activities.gallery.presentation.viewmodel.ng

sealed class GalleryModelEffects {
    class SetModeControlEnabled(val enable : Boolean) : GalleryModelEffects()
}
