/*
 * Turns each gallery view event into work for a view-model dispatcher. Selection, loading changes,
 * colour edits and errors each become a task run through processAsync. Adding to the bag instead
 * sends a navigation side effect that shows a snackbar. The task scope builds only the selection
 * task; the other tasks come from top-level factory functions.
 */
package com.pelmebex.activities.gallery.presentation.viewmodel.ng

import com.pelmebex.activities.R
import com.pelmebex.activities.gallery.domain.usecase.ng.GalleryTaskScope
import com.pelmebex.activities.gallery.domain.usecase.ng.createChangeLoadingStateTask
import com.pelmebex.activities.gallery.domain.usecase.ng.createErrorTask
import com.pelmebex.activities.gallery.domain.usecase.ng.createItemColorEditedTask
import com.pelmebex.activities.gallery.domain.usecase.ng.createSelectItemTask
import com.pelmebex.activities.gallery.presentation.util.DatasetChange
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.navigator.destinationsToDialog
import com.pelmebex.core.navigator.sendNavigationSideEffect
import com.pelmebex.core.presentation.ViewModelDispatch

/**
 * Generic implementation of view callbacks
 */
@Suppress("UNCHECKED_CAST")
internal class GalleryCallbacksDefault(
    private val taskFactory: GalleryTaskScope,
    dispatch: ViewModelDispatch<in GalleryMessage, GalleryState>
) : GalleryCallbacks {

    /**
     * The constructor accepts a dispatcher for any supertype of GalleryMessage. It is cast to the
     * exact type once here, under the class-level unchecked-cast suppression, and every callback
     * uses this field.
     */
    private val dispatch = dispatch as ViewModelDispatch<GalleryMessage, GalleryState>

    override fun onGarmentSelected(garment: ExtendedGarment) {
        dispatch.processAsync(taskFactory.createSelectItemTask(garment))
    }

    /**
     * No state task runs here; only a snackbar with the last-added string is requested through
     * navigation.
     */
    override fun onGarmentAddedToBag(garment: ExtendedGarment) {
        dispatch.sendNavigationSideEffect(destinationsToDialog {
            createSnackbarDestination(R.string.shoppingbag_lastadded)
        })
    }

    override fun onLoading(loading: Boolean) {
        dispatch.processAsync(createChangeLoadingStateTask(loading))
    }

    override fun onGarmentColorChanged(data: DatasetChange) {
        dispatch.processAsync(createItemColorEditedTask(data))
    }

    override fun onError(throwable: Throwable?) {
        dispatch.processAsync(createErrorTask(throwable))
    }
}
