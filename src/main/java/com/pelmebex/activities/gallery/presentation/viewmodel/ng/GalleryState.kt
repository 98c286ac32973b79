/*
 * Each gallery state writes its own look into GalleryViewState: it sets visibilities on entry and
 * resets them on exit. Because exit hides what entry shows, the old state's exit has to run before
 * the new state's entry. List content itself stays in the data source.
 */
package com.pelmebex.activities.gallery.presentation.viewmodel.ng

import android.view.View
import com.pelmebex.core.presentation.VisibilityHelper
import com.pelmebex.core.presenters.TransitionableState

/**
 * Generic model for all galleries, not responsible for list content.
 * List content responsibility is placed on data source.
 */
sealed class GalleryState : TransitionableState<GalleryViewState, GalleryState> {
    object Error : GalleryState() {
        override fun onEnterState(prevState: GalleryState?, targetViewModel: GalleryViewState) {
            targetViewModel.apply {
                errorVisibility.set(View.VISIBLE)
                actionButtonVisibility.set(View.VISIBLE)
            }
        }

        override fun onExitState(nextState: GalleryState, targetViewModel: GalleryViewState) {
            targetViewModel.apply {
                errorVisibility.set(View.GONE)
                actionButtonVisibility.set(View.GONE)
            }
        }
    }

    data class OngoingLoad(
        val dataSource: GalleryDataSource,
        val singleColumnMode: Boolean,
        val loading: Boolean
    ) : GalleryState() {
        override fun onEnterState(prevState: GalleryState?, targetViewModel: GalleryViewState) {
            targetViewModel.apply {
                loadingVisibility.set(VisibilityHelper.toVisibility(loading))
                itemsVisibility.set(View.VISIBLE)
                // This is an identity check, so a loading-only copy keeps the bound list. Coming
                // from Error or a null previous state gives null here, so the source is always set
                // then.
                if ((prevState as? OngoingLoad)?.dataSource !== dataSource) {
                    setDataSource(dataSource)
                }
                // Against a state other than OngoingLoad the comparison is with null, so the mode
                // is always applied. For example, Error to OngoingLoad(single=false) calls
                // setupSingleMode(false).
                if (singleColumnMode != (prevState as? OngoingLoad)?.singleColumnMode) {
                    setupSingleMode(singleColumnMode)
                }
            }
        }

        /**
         * Only visibility is reset; the bound source and column mode stay in the view.
         */
        override fun onExitState(nextState: GalleryState, targetViewModel: GalleryViewState) {
            targetViewModel.apply {
                itemsVisibility.set(View.GONE)
                loadingVisibility.set(View.GONE)
            }
        }
    }
}
