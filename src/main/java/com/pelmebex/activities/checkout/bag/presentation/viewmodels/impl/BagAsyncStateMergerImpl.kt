/*
 * Computes the bag screen's next logical state from its current state and one incoming command,
 * acting as the reducer of an async state machine. generateNextState reads the current state from
 * the context, picks a branch per command and returns a newly built state rather than editing the
 * old one. Most branches go through changingPayload, changingMetadata or replaceStateTo. These
 * rebuild ReadOnlyState, EditState and EmptyBag, always keep a Loading wrapper, and keep or drop a
 * ScrollingBag wrapper. A summary change also reports free-delivery availability to session-scoped
 * analytics once the new state is built.
 */
package com.pelmebex.activities.checkout.bag.presentation.viewmodels.impl

import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagCommand
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagLogicalState
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagMetadata
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagPayload
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.statePayload
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.stateMetadata
import com.pelmebex.activities.checkout.bag.summary.domain.entities.SummaryModelPresenter
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.withSessionScope
import com.pelmebex.core.presenters.async.AsyncStateMerger
import com.pelmebex.core.presenters.async.StateMachineContext

import javax.inject.Inject

class BagAsyncStateMergerImpl @Inject constructor(
    private val tracker: MangoTracker
) : AsyncStateMerger<BagCommand, BagLogicalState> {

    override val initialState: BagLogicalState = BagLogicalState.Loading()

    override suspend fun generateNextState(
        asContext: StateMachineContext<BagLogicalState>,
        inputMsg: BagCommand
    ): BagLogicalState {
        // Each branch reassigns state, and its final value is the state the machine moves to.
        var state = asContext.getCurrentState()
        when (inputMsg) {
            is BagCommand.SetLoading -> {
                // Enabling wraps the current state so it can be restored later, and enabling twice
                // does not nest. Example: EditState plus enable gives Loading(EditState), and a
                // second enable keeps that. Disable then returns the EditState, and disable when
                // not loading changes nothing.
                state = if (inputMsg.enable && state !is BagLogicalState.Loading) {
                    BagLogicalState.Loading(state)
                } else if (!inputMsg.enable && state is BagLogicalState.Loading) {
                    state.previousState
                } else {
                    state
                }
            }
            is BagCommand.SetBagElements -> state = changingPayload(state, true) { it.copy(bagItems = inputMsg.bagItems) }
            is BagCommand.SetSummary -> {
                // With createIfEmpty left false, a summary sent while the bag is EmptyBag is
                // dropped and the state is returned unchanged.
                state = changingPayload(state) { it.copy(summaryModel = inputMsg.summaryModel) }
                // Runs on the already updated state, so analytics see the new summary rather than
                // the old one.
                analyticOnSummaryChanged(state)
            }
            is BagCommand.SetDisplayFavourites -> state = changingMetadata(state) { it.copy(displayFavourites = inputMsg.displayFavourites) }
            is BagCommand.SetDisplayRecommendations -> state = changingMetadata(state) { it.copy(recommendedItems = inputMsg.recommendedItems, displayRecommendations = inputMsg.displayOnEmptyBag) }
            // EmptyBag stays as it is, and any ScrollingBag wrapper is dropped because
            // replaceStateTo unwraps it.
            BagCommand.SetEditMode -> state = replaceStateTo(state, false)
            BagCommand.SetReadOnlyMode -> {
                // The mode switch is applied first, then the selection is cleared on its result,
                // and stockChecked is reset to false afterwards.
                state = changingPayload(replaceStateTo(state, true)) { it.copy(selectedIndices = emptySet()) }
                state = changingMetadata(state) {
                    it.copy(
                        stockChecked = false
                    )
                }
            }
            is BagCommand.UpdateStatusData -> {
                state = changingMetadata(state) {
                    it.copy(
                        countryWithOnline = inputMsg.countryWithOnline,
                        displayUpdateNotice = inputMsg.hasRemomoteAdds
                    )
                }
            }
            BagCommand.CleanupUpdateNotice -> state = changingMetadata(state) { it.copy(displayUpdateNotice = false) }
            is BagCommand.SetLimitsErrorMessage -> state = changingPayload(state) { it.copy(limitsErrorMsg = inputMsg.msg) }
            BagCommand.SetEmptyBag -> {
                // Keeps the metadata and carries over the purchase conditions when the state has a
                // payload; without one, EmptyBag receives null for them.
                state = BagLogicalState.EmptyBag(state.stateMetadata, state.statePayload?.purchaseConditionsModel)
            }
            is BagCommand.SetSelectedIdx -> {
                state = changingPayload(state) {
                    // Works on a mutable copy, so adding an index already selected or removing one
                    // not selected leaves the set unchanged.
                    val selected = it.selectedIndices.toMutableSet()
                    if (inputMsg.selected) {
                        selected.add(inputMsg.idx)
                    } else {
                        selected.remove(inputMsg.idx)
                    }
                    it.copy(selectedIndices = selected.toSet())
                }
            }
            is BagCommand.ExecuteScrollOperation -> {
                // Wraps whatever the state is, Loading included; a scroll sent while another is
                // still wrapped nests a second ScrollingBag.
                state = BagLogicalState.ScrollingBag(state, inputMsg.operation)
            }
            is BagCommand.SetPurchaseConditions -> {
                // EmptyBag needs its own branch because changingPayload would return it unchanged;
                // every other state gets the new model through its payload.
                state = if (state is BagLogicalState.EmptyBag) {
                    BagLogicalState.EmptyBag(state.metadata, inputMsg.purchaseConditionsModel)
                } else {
                    changingPayload(state) {
                        it.copy(purchaseConditionsModel = inputMsg.purchaseConditionsModel)
                    }
                }
            }
            is BagCommand.ShowAvailableLikes -> {
                state = changingMetadata(state) {
                    it.copy(
                        showAvailableLikes = inputMsg.show
                    )
                }
            }
            is BagCommand.ShowDialogOutOfStock -> {
                // Replaces any wrapper with a plain ReadOnlyState; when statePayload is null an
                // empty BagPayload() is used, so the result always has a payload.
                state = BagLogicalState.ReadOnlyState(
                    payload = state.statePayload ?: BagPayload(),
                    metadata = state.stateMetadata,
                    outOfStockDialogType = inputMsg.outOfStockDialogType,
                )
            }
        }
        return state
    }

    enum class OutOfStockDialogType {
        FULL, PARTIAL
    }

    private fun analyticOnSummaryChanged(resultingState: BagLogicalState) {
        // Without a payload nothing is reported.
        val payload = resultingState.statePayload ?: return
        // Only a Regular summary in a state whose countryWithOnline is true reports its own
        // freeDelivery value; every other case reports false.
        if (resultingState.stateMetadata.countryWithOnline &&
            payload.summaryModel is SummaryModelPresenter.Regular
        ) {
            withSessionScope {
                setDeliveryFreeAvailable((payload.summaryModel as SummaryModelPresenter.Regular).freeDelivery)
            }
        } else {
            withSessionScope {
                setDeliveryFreeAvailable(false)
            }
        }
    }

    /**
     * Switches between read-only and edit while keeping payload and metadata. A Loading wrapper is
     * kept around the switched inner state, a ScrollingBag wrapper is dropped, and EmptyBag is
     * returned as it is. The new ReadOnlyState is built without outOfStockDialogType, so it takes
     * the constructor's default for it.
     */
    private fun replaceStateTo(
        currentState: BagLogicalState,
        readonly: Boolean,
    ): BagLogicalState {
        return when (currentState) {
            is BagLogicalState.ReadOnlyState -> {
                if (readonly) {
                    BagLogicalState.ReadOnlyState(currentState.payload, currentState.metadata)
                } else {
                    BagLogicalState.EditState(currentState.payload, currentState.metadata)
                }
            }
            is BagLogicalState.EditState -> {
                if (readonly) {
                    BagLogicalState.ReadOnlyState(currentState.payload, currentState.metadata)
                } else {
                    BagLogicalState.EditState(currentState.payload, currentState.metadata)
                }
            }
            is BagLogicalState.Loading -> BagLogicalState.Loading(replaceStateTo(currentState.previousState, readonly))
            is BagLogicalState.EmptyBag -> currentState
            is BagLogicalState.ScrollingBag -> replaceStateTo(currentState.previousState, readonly)
        }
    }

    /**
     * Applies metadataUpdate to the innermost concrete state and rebuilds each level above it.
     * Loading is always kept, while ScrollingBag is kept only while executedScroll is false, so
     * the next metadata change removes an executed scroll. Example: ScrollingBag(EditState(p, m),
     * op) with executedScroll true becomes EditState(p, update(m)).
     */
    private fun changingMetadata(
        currentState: BagLogicalState,
        metadataUpdate: (oldStatusModel: BagMetadata) -> BagMetadata,
    ): BagLogicalState {
        return when (currentState) {
            is BagLogicalState.ReadOnlyState -> BagLogicalState.ReadOnlyState(currentState.payload, metadataUpdate(currentState.metadata))
            is BagLogicalState.EditState -> BagLogicalState.EditState(currentState.payload, metadataUpdate(currentState.metadata))
            is BagLogicalState.Loading -> BagLogicalState.Loading(changingMetadata(currentState.previousState, metadataUpdate))
            is BagLogicalState.EmptyBag -> BagLogicalState.EmptyBag(metadataUpdate(currentState.metadata), currentState.purchaseConditionsModel)
            is BagLogicalState.ScrollingBag -> {
                if (currentState.executedScroll) {
                        changingMetadata(currentState.previousState, metadataUpdate)
                } else {
                    BagLogicalState.ScrollingBag(changingMetadata(currentState.previousState, metadataUpdate), currentState.scrollOperation)
                }
            }
        }
    }

    /**
     * Walks the same way as changingMetadata but rewrites the payload. Example:
     * Loading(ScrollingBag(EditState(p, m), op)) with executedScroll true and a new summary gives
     * Loading(EditState(p with that summary, m)).
     */
    private fun changingPayload(
        currentState: BagLogicalState,
        createIfEmpty: Boolean = false,
        payloadBuilder: (oldPayload: BagPayload) -> BagPayload,
    ): BagLogicalState {
        return when (currentState) {
            is BagLogicalState.Loading -> BagLogicalState.Loading(changingPayload(currentState.previousState, createIfEmpty, payloadBuilder))
            is BagLogicalState.EmptyBag -> {
                // Only SetBagElements passes true, so the first items turn an empty bag into a
                // ReadOnlyState whose payload starts from the stored purchase conditions. With
                // false, EmptyBag is returned unchanged and the update is lost.
                if (createIfEmpty) {
                    BagLogicalState.ReadOnlyState(payloadBuilder(BagPayload(purchaseConditionsModel = currentState.purchaseConditionsModel)), currentState.metadata)
                } else {
                    currentState
                }
            }
            is BagLogicalState.ReadOnlyState -> BagLogicalState.ReadOnlyState(payloadBuilder(currentState.payload), currentState.metadata)
            is BagLogicalState.EditState -> BagLogicalState.EditState(payloadBuilder(currentState.payload), currentState.metadata)
            is BagLogicalState.ScrollingBag -> {
                // An executed scroll is unwrapped here, while a pending one keeps its wrapper
                // around the updated inner state.
                if (currentState.executedScroll) {
                    changingPayload(currentState.previousState, createIfEmpty, payloadBuilder)
                } else {
                    BagLogicalState.ScrollingBag(changingPayload(currentState.previousState, createIfEmpty, payloadBuilder), currentState.scrollOperation)
                }
            }
        }
    }
}
