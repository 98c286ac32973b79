/*
 * A gallery menu option tied to one target mode. It forwards toggle to the parent view model and
 * shows as activated while the parent's mode equals that target.
 */
package com.pelmebex.activities.gallery.presentation.viewmodel.impl

import androidx.databinding.ObservableBoolean

internal class WrappingOptionVM(
    targetMode: GalleryModeVM.Mode,
    iconRes: Int,
    private val parentVM: StdGalleryVMImpl
): GalleryOptionVM {
    override val iconResource: Int = iconRes

    /**
     * Flips the parent's mode whatever targetMode is, so calling this on an already active option
     * switches to the other mode.
     */
    override fun toggle() {
        parentVM.toggle()
    }

    /**
     * A lambda is passed so the parent's mode is read each time the boolean starts listening.
     */
    override val activated: ObservableBoolean = ModeEventTransformerObservableBoolean({parentVM.mode}, targetMode, parentVM.galleryModeChageEvent)
}
