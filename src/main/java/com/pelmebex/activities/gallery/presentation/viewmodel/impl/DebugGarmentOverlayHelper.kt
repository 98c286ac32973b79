package com.pelmebex.activities.gallery.presentation.viewmodel.impl

import android.view.View
import com.pelmebex.activities.debug.DebugFlagsProvider

/**
 * Debug helper that decides the visibility of the overlay shown on garments
 * whose reference is in the debug PPC list.
 */
object DebugGarmentOverlayHelper {

    /**
     * Determines if the overlay should be shown for a garment.
     * Only shows it when both:
     * 1. Debug flag is enabled
     * 2. Garment reference is in the debug list
     *
     * @param garmentRef The garment reference to check
     * @return Visibility constant (View.VISIBLE or View.GONE)
     */
    @JvmStatic
    fun getGarmentVisibility(garmentRef: String?): Int {
        // Check if debug feature is enabled
        if (!DebugFlagsProvider.debugFlags.enableGarmentPPCVisualIndicators) {
            // A disabled flag hides the overlay whatever the reference is.
            return View.GONE
        }

        // Check if garment reference is valid and in debug list
        return if (garmentRef?.let { it in debugPPCReferences } == true) {
            // A null reference never matches, so it yields GONE even with the flag on.
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
