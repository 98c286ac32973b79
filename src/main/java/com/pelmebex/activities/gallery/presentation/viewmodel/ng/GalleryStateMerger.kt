/*
 * Reduces gallery messages into the next state. By default it starts from the empty source in
 * single-column mode with loading on.
 */
package com.pelmebex.activities.gallery.presentation.viewmodel.ng

import com.pelmebex.core.presenters.StateMerger
import timber.log.Timber

class GalleryStateMerger(override val initialState: GalleryState = GalleryState.OngoingLoad(EmptyPageFactory, true, true)) : StateMerger<GalleryMessage, GalleryState> {

    /**
     * SetLoading only edits an OngoingLoad; in Error it is logged and the state stays. SetError
     * always wins. SetDataSource keeps the current loading flag, or uses false when leaving Error.
     */
    override fun processMessage(currentState: GalleryState, inputMsg: GalleryMessage) = when(inputMsg) {
        is GalleryMessage.SetLoading -> if(currentState is GalleryState.OngoingLoad) currentState.copy(loading = inputMsg.loading) else logIllegalTransition(currentState, inputMsg)
        is GalleryMessage.SetError ->  GalleryState.Error
        is GalleryMessage.SetDataSource -> GalleryState.OngoingLoad(inputMsg.dataSource, inputMsg.singleColumnMode, (currentState as? GalleryState.OngoingLoad)?.loading ?: false)
    }

    private fun logIllegalTransition(galleryState: GalleryState, msg: GalleryMessage): GalleryState {
        Timber.e("Illegal transition. Current state is $galleryState (input msg: $msg)")
        return galleryState
    }
}
