/*
 * Computes the next detail-screen state from a command. Each branch reads the current
 * DetailLogicalState from the StateMachineContext and returns a copy in which only the fields
 * carried by that command are replaced. The setters for garment, complete look, similar items and
 * recommended items also clear their matching error field. SetError instead writes one of four
 * error fields, chosen by the error's subtype. Loading flags have their own commands, so a caller
 * needs two commands to store data and end loading.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

import com.pelmebex.activities.detail.domain.model.DetailError
import com.pelmebex.activities.detail.presentation.view.SheetMode
import com.pelmebex.core.presenters.async.AsyncStateMerger
import com.pelmebex.core.presenters.async.StateMachineContext

/**
 * Keeps no state apart from initialState; the running state always comes from the context passed
 * to each call.
 */
class GalleryDetailStateMergerImpl(
    override val initialState: DetailLogicalState
) : AsyncStateMerger<GalleryDetailCommand, DetailLogicalState> {
    /**
     * Because this when and the nested when over DetailError have no else branch, every command
     * subtype and every error subtype needs its own case here. SetTechnologies wraps its value in
     * TechnologiesState.Set rather than storing it bare.
     */
    override suspend fun generateNextState(
        asContext: StateMachineContext<DetailLogicalState>,
        inputMsg: GalleryDetailCommand
    ): DetailLogicalState = when (val command = inputMsg) {
        is GalleryDetailCommand.SetGarment -> asContext.getCurrentState().copy(
            garment = command.garment,
            lastError = null
        )

        is GalleryDetailCommand.SetCompleteLook -> asContext.getCurrentState().copy(
            completeLookGarments = command.items,
            lastCompleteLookError = null
        )

        is GalleryDetailCommand.SetImageIndex -> asContext.getCurrentState().copy(
            currentImageIdx = command.selectedIdx,
            imagesSeen = command.imagesSeen
        )

        is GalleryDetailCommand.SetSimilarItems -> asContext.getCurrentState().copy(
            similarItems = command.items,
            lastSimilarItemsError = null
        )

        is GalleryDetailCommand.SetFavourite -> asContext.getCurrentState().copy(
            isFavourite = command.favourite
        )

        is GalleryDetailCommand.SetDetailLoading -> asContext.getCurrentState().copy(
            loadingDetail = command.loading
        )

        is GalleryDetailCommand.SetCompleteLookLoading -> asContext.getCurrentState().copy(
            loadingCompleteLook = command.loading
        )

        is GalleryDetailCommand.SetError -> when (command.error) {
            is DetailError.GarmentError -> asContext.getCurrentState()
                .copy(lastError = command.error)

            is DetailError.CompleteLookError -> asContext.getCurrentState()
                .copy(lastCompleteLookError = command.error)

            is DetailError.SimilarItemsError -> asContext.getCurrentState()
                .copy(lastSimilarItemsError = command.error)

            is DetailError.RecommendedItemsError -> asContext.getCurrentState()
                .copy(lastRecommendedItemsError = command.error)
        }

        is GalleryDetailCommand.SetMode -> asContext.getCurrentState().copy(
            visualMode = command.mode
        )

        is GalleryDetailCommand.SetupSheetMode -> asContext.getCurrentState().let { state ->
            // A video sheet shifts the visible index: back when hidden, forward otherwise
            val imageIdx = if (command.updateIdxForVideo) {
                // Applied only when updateIdxForVideo is set: Hidden steps the index back by one
                // and any other mode steps it forward by one. The index is not clamped here, so
                // index 0 with Hidden gives -1, and index 3 with another mode gives 4.
                when (command.mode) {
                    SheetMode.Hidden -> state.currentImageIdx - 1
                    else -> state.currentImageIdx + 1
                }
            } else {
                // Without the flag, only sheetMode changes and the index stays as it was.
                state.currentImageIdx
            }
            // The adjusted index and the new sheetMode are returned together in one state.
            state.copy(
                currentImageIdx = imageIdx,
                sheetMode = command.mode
            )
        }

        is GalleryDetailCommand.SetGarmentDetails -> asContext.getCurrentState()
            .copy(detailInfo = command.detailInfo)

        is GalleryDetailCommand.SetZoom -> asContext.getCurrentState()
            .copy(setZoom = command.zoomIn)

        is GalleryDetailCommand.SetSimilarItemsLoading -> asContext.getCurrentState().copy(
            loadingSimilarItems = command.loading
        )

        is GalleryDetailCommand.SetToggles -> asContext.getCurrentState().copy(
            toggles = command.toggles
        )

        is GalleryDetailCommand.SetTechnologies -> asContext.getCurrentState().copy(
            technologiesState = TechnologiesState.Set(command.technologies)
        )

        is GalleryDetailCommand.SetRecommendedItems -> asContext.getCurrentState().copy(
            recommendedItems = command.items,
            lastRecommendedItemsError = null
        )

        is GalleryDetailCommand.SetRecommendedItemsLoading -> asContext.getCurrentState().copy(
            loadingRecommendedItems = command.loading
        )

        is GalleryDetailCommand.SetVisible -> asContext.getCurrentState().copy(
            isCurrentItemVisible = command.visible
        )

        is GalleryDetailCommand.SetDisclaimer -> asContext.getCurrentState().copy(
            productDisclaimer = command.disclaimer
        )

        is GalleryDetailCommand.SetCTAResource -> asContext.getCurrentState().copy(
            addButtonText = command.resource
        )

        // SetVideoError is matched as a single object, not with is, so it carries no data. It only
        // ever sets videoError to true, and no branch in this merger resets it.
        GalleryDetailCommand.SetVideoError -> asContext.getCurrentState().copy(
            videoError = true
        )

        is GalleryDetailCommand.SetVideoReady -> asContext.getCurrentState().copy(
            videoReady = command.ready
        )

        is GalleryDetailCommand.SetVideoPlayingState -> asContext.getCurrentState().copy(
            videoIsPlaying = command.isPlaying
        )
    }
}
