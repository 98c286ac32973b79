/*
 * Registers the gallery's private state when the task scope's states are set up. It seeds
 * single-column mode from the stored gallery mode and routes seen-item reports to the list
 * analytics sender.
 */
package com.pelmebex.activities.gallery.domain.usecase.ng

import com.pelmebex.activities.gallery.domain.GalleryService
import com.pelmebex.activities.gallery.presentation.viewmodel.impl.GalleryModeRepo
import com.pelmebex.activities.gallery.presentation.viewmodel.impl.GalleryModeVM
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.presentation.StateSetup
import com.pelmebex.core.presentation.TaskScope
import javax.inject.Inject

class GalleryTaskScope @Inject constructor(
    val galleryService: GalleryService,
    val galleryModeRepo: GalleryModeRepo,
    val targetDestinationHelper: TargetDestinationHelper,
    val tracker: MangoTracker
) : TaskScope {
    override fun initializeStates(setup: StateSetup) {
        setup.onInit {
            put(
                GalleryPrivateState.StateKey,
                GalleryPrivateState(
                    galleryModeRepo.mode == GalleryModeVM.Mode.SINGLE_COLUMN
                ) { sendListAnalytic(it) }
            )
        }
    }
}
