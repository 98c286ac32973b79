/*
 * Models the bag screen as a sealed set of logical states, each of which writes its look into a
 * shared BagDisplayState through enter, exit and toolbar hooks. Each exit hook hides the views
 * that the matching enter hook showed. Loading and ScrollingBag wrap a previous state and forward
 * the hooks to it, adding a progress indicator or a one-time scroll. ReadOnlyState and EditState
 * build the recycler list from a BagPayload. The extension helpers below read metadata, payload
 * and purchase conditions, recursing through any wrapping.
 */
package com.pelmebex.activities.checkout.bag.presentation.viewmodels

import android.view.View

import com.pelmebex.activities.R
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagLogicalState.EditState
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagLogicalState.EmptyBag
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagLogicalState.Loading
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagLogicalState.ReadOnlyState
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagLogicalState.ScrollingBag
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.impl.BagAsyncStateMergerImpl.OutOfStockDialogType
import com.pelmebex.activities.checkout.bag.purchaseconditions.domain.entities.PurchaseConditionsModel
import com.pelmebex.activities.checkout.bag.summary.domain.entities.SummaryModelPresenter
import com.pelmebex.core.bindingadapter.RecyclerViewScroll
import com.pelmebex.core.domain.model.garment.BagGarment
import com.pelmebex.core.presenters.TransitionableState

/**
 * Every subclass only mutates observable fields of the BagDisplayState passed in. None of them
 * keeps a reference to it between calls.
 */
sealed class BagLogicalState : TransitionableState<BagDisplayState, BagLogicalState> {

    /**
     * Toolbar hook, separate from onEnterState. EmptyBag passes 0 to read-only mode, ReadOnlyState
     * passes the bag size, EditState passes the selection count, and the wrappers forward the
     * call.
     */
    abstract fun onToolbarOwnershipGained(targetViewModel: BagDisplayState)

    class EmptyBag(val metadata: BagMetadata,
                   val purchaseConditionsModel: PurchaseConditionsModel? = null) : BagLogicalState() {
        override fun onToolbarOwnershipGained(targetViewModel: BagDisplayState) = with(targetViewModel) {
            setToolbarInReadonlyMode(0)
        }

        // Hides the same view that onEnterState chose: the classic empty view when neither
        // favourites nor recommendations are flagged, otherwise the list. This test must stay
        // identical to the one in onEnterState, or a view would be left visible.
        override fun onExitState(nextState: BagLogicalState, targetViewModel: BagDisplayState) = with(targetViewModel) {
            if (!metadata.displayFavourites && !metadata.displayRecommendations) {
                emptyVisibility.set(View.GONE)
            } else {
                listVisibility.set(View.GONE)
            }
        }

        override fun onEnterState(prevState: BagLogicalState?, targetViewModel: BagDisplayState) = with(targetViewModel) {
            //Set all common stuff for an empty state
            noticeVisibility.set(if (metadata.displayUpdateNotice) View.VISIBLE else View.GONE)
            //If we have favourites or recommendations to display, we allow them to be displayed alongside with the empty. Otherwise, we fallback
            // to the classic empty view
            if (!metadata.displayFavourites && !metadata.displayRecommendations) {
                emptyVisibility.set(View.VISIBLE)
            } else {
                val elements = mutableListOf<BagElement>()
                elements += BagElement.NoBagElements
                // Purchase conditions are pushed in front of NoBagElements. With conditions and
                // favourites only, the list becomes [PurchaseConditions, NoBagElements,
                // FavouritesElement].
                purchaseConditionsModel?.apply { elements.add(0, BagElement.PurchaseConditions(this)) }
                if (metadata.showAvailableLikes) {
                    elements += BagElement.AvailableLikesElement
                }
                if (metadata.displayRecommendations) {
                    // Gated by the displayRecommendations flag, whereas ReadOnlyState checks
                    // isRecommendationsEnabled, that is, a non-empty recommendedItems. This is the
                    // only place that passes emptyBag = true.
                    elements += BagElement.RecommendationsElement(metadata.recommendedItems, emptyBag = true)
                }
                if (metadata.displayFavourites) {
                    elements += BagElement.FavouritesElement
                }
                // toList() gives the field its own list, so later edits to elements are not seen
                // by it.
                items.set(elements.toList())
                listVisibility.set(View.VISIBLE)
            }
            // Runs on both branches, so the toolbar always shows a count of zero here.
            setToolbarInReadonlyMode(0)
        }
    }

    data class Loading @JvmOverloads constructor(
            override val previousState: BagLogicalState = EmptyBag(BagMetadata())
    ) : BagLogicalState(), BagUberState {

        override fun onToolbarOwnershipGained(targetViewModel: BagDisplayState) {
            // An EmptyBag underneath is never forwarded to. Loading over an empty bag therefore
            // shows only the progress indicator, not the empty view or its list.
            if (previousState !is EmptyBag) {
                previousState.onToolbarOwnershipGained(targetViewModel)
            }
        }

        override fun onExitState(nextState: BagLogicalState, targetViewModel: BagDisplayState) = with(targetViewModel) {
            // Uses the same EmptyBag exclusion as onEnterState, so exit undoes only what enter
            // applied before progress is hidden.
            if (previousState !is EmptyBag) {
                previousState.onExitState(nextState, targetViewModel)
            }
            progressVisiblity.set(View.GONE)
        }

        override fun onEnterState(prevState: BagLogicalState?, targetViewModel: BagDisplayState) = with(targetViewModel) {
            if (previousState !is EmptyBag) {
                previousState.onEnterState(prevState, targetViewModel)
            }

            progressVisiblity.set(View.VISIBLE)
        }

    }

    class ReadOnlyState(val payload: BagPayload, val metadata: BagMetadata,
                        val outOfStockDialogType: OutOfStockDialogType? = null) : BagLogicalState() {
        override fun onToolbarOwnershipGained(targetViewModel: BagDisplayState) = with(targetViewModel) {
            // The count includes unavailable items.
            setToolbarInReadonlyMode(payload.bagItems.size)
        }

        override fun onExitState(nextState: BagLogicalState, targetViewModel: BagDisplayState) = with(targetViewModel) {
            listVisibility.set(View.GONE)
            summaryPanelVisibility.set(View.GONE)
        }

        override fun onEnterState(prevState: BagLogicalState?, targetViewModel: BagDisplayState) = with(targetViewModel) {
            listVisibility.set(View.VISIBLE)
            summaryPanelVisibility.set(View.VISIBLE)
            val bagItems = payload.bagItems
            val numItems = bagItems.size
            // Counts entries whose isAvailable() is false. For example, 3 items with 1 unavailable
            // gives 1, so the PARTIAL dialog below reports 3 - 1 = 2.
            val numAvailableItems = bagItems.filter { !it.isAvailable() }.size
            setToolbarInReadonlyMode(numItems)
            val empty = numItems <= 0
            // Entries come first, built with readonly = true. The list stays mutable so later
            // steps can insert purchase conditions at index 0 and append the trailing sections.
            val elements = generateInitialElements(payload, true)
            // An empty bag with neither favourites nor recommendations gets neither this
            // placeholder nor the purchase conditions row.
            if (empty && (metadata.displayFavourites || metadata.isRecommendationsEnabled)) {
                elements.add(BagElement.NoBagElements)
            }
            //Place the purchase conditions view (IF any)
            if (!empty || metadata.displayFavourites || metadata.isRecommendationsEnabled) {
                payload.purchaseConditionsModel?.apply { elements.add(0, BagElement.PurchaseConditions(this)) }
            }
            // FULL reports the total bag size, unavailable items included.
            if (outOfStockDialogType == OutOfStockDialogType.FULL) {
                outOfStockDialog.set(BagDisplayState.OutOfStockDialog.FULL(numBagItems = numItems))
            }
            if (outOfStockDialogType == OutOfStockDialogType.PARTIAL) {
                // This reads the entries built above for the current payload, so the partial dialog
                // lists the current bag entries.
                val orderedElements = elements.onlyEntriesOrdered()
                // totalAmount falls back to an empty string when the summary is not a Regular
                // presenter.
                outOfStockDialog.set(BagDisplayState.OutOfStockDialog.PARTIAL(numBagItems = numItems - numAvailableItems,
                        items = orderedElements, totalAmount = (payload.summaryModel as? SummaryModelPresenter.Regular)?.totalPriceFormatted ?: ""))
            }
            //The order of the following snippets shows how to place the elements in the recycler view
            //Add the available likes
            if (metadata.showAvailableLikes) {
                elements += BagElement.AvailableLikesElement
            }
            //Add the recommendations, if enabled
            if (metadata.isRecommendationsEnabled) {
                elements += BagElement.RecommendationsElement(metadata.recommendedItems)
            }
            //Add the favourites
            if (metadata.displayFavourites) {
                elements += BagElement.FavouritesElement
            }
            noticeVisibility.set(if (!metadata.displayUpdateNotice) View.GONE else View.VISIBLE)
            //Summary panel is hidden if the country has no online sales or all items are unavailable
            if (!metadata.countryWithOnline || numItems == numAvailableItems) {
                // Overrides the VISIBLE set at the start of onEnterState. With 2 items both
                // unavailable, numItems == numAvailableItems == 2 and the panel is hidden. An
                // empty bag also hides it, since 0 == 0.
                summaryPanelVisibility.set(View.GONE)
            }

            summaryDisplayState.update(payload.summaryModel, payload.limitsErrorMsg)
            // Items are published last, after the dialog, notice and summary have been set.
            items.set(elements.toList())
        }

        /**
         * Keeps only bag entries and clears their selection. It then sorts by the available flag:
         * false sorts before true and sortedBy is stable, so unavailable entries come first, each
         * group in bag order.
         */
        private fun List<BagElement>.onlyEntriesOrdered(): List<BagElement.BagEntryElement> {
            return filterIsInstance(BagElement.BagEntryElement::class.java)
                    .map { it.copy(selected = false) }
                    .sortedBy { it.available }
        }

    }


    class EditState(val payload: BagPayload, val metadata: BagMetadata): BagLogicalState() {
        override fun onToolbarOwnershipGained(targetViewModel: BagDisplayState) = with(targetViewModel) {
            setToolbarInEditMode(payload.selectedIndices.size)
        }

        override fun onExitState(nextState: BagLogicalState, targetViewModel: BagDisplayState) = with(targetViewModel) {
            listVisibility.set(View.GONE)
            // Restores the white background that onEnterState replaced with gray20.
            backgroundColor.set(R.color.white)
        }

        override fun onEnterState(prevState: BagLogicalState?, targetViewModel: BagDisplayState) = with(targetViewModel) {
            listVisibility.set(View.VISIBLE)
            setToolbarInEditMode(payload.selectedIndices.size)

            backgroundColor.set(R.color.gray20)
            // Edit mode shows only the entries, built with readonly = false. No purchase
            // conditions, likes, recommendations or favourites are added.
            items.set(generateInitialElements(payload, false))
        }
    }

    /**
     * A plain class rather than a data class, so each instance carries its own scroll flag.
     */
    class ScrollingBag(override val previousState: BagLogicalState, val scrollOperation: RecyclerViewScroll) : BagLogicalState(), BagUberState {
        override fun onToolbarOwnershipGained(targetViewModel: BagDisplayState) = with(targetViewModel) {
            previousState.onToolbarOwnershipGained(targetViewModel)
        }

        override fun onExitState(nextState: BagLogicalState, targetViewModel: BagDisplayState) = with(targetViewModel) {
            previousState.onExitState(nextState, targetViewModel)
        }

        /**
         * Keeps the scroll from being pushed again when this same instance is entered more than
         * once, for example when a Loading state wraps it and forwards onEnterState.
         */
        var executedScroll: Boolean = false
            private set

        override fun onEnterState(prevState: BagLogicalState?, targetViewModel: BagDisplayState) = with(targetViewModel) {
            // The wrapped state renders its items first, so the scroll position is set only after
            // them.
            previousState.onEnterState(prevState, targetViewModel)
            if (!executedScroll) {
                scrollPosition.set(scrollOperation)
                executedScroll = true
            }
        }
    }

    /**
     *  Supporting methods for logical states for convenience
     */
    protected fun generateInitialElements(payload: BagPayload, readonly: Boolean): MutableList<BagElement> {
        // Each entry is selected when its index is in selectedIndices. With three items and {0,
        // 2}, the first and third entries are selected. The availability flag comes from each
        // garment, and the last argument is always true.
        val selectedIndices = payload.selectedIndices
        return payload.bagItems.mapIndexed { index, bagGarment ->
            BagElement.BagEntryElement(selectedIndices.contains(index),
                    bagGarment, !readonly, bagGarment.isAvailable(), true)
        }.toMutableList()
    }

    /**
     * Delegates to debugDescription, which recurses through wrapped states. A Loading over an
     * EmptyBag prints "[::BagState::loading, prev state is: empty bag => Metadata: …]".
     */
    override fun toString(): String {
        return "[::BagState::${debugDescription()}]"
    }
}

// MARK: debug description

fun BagLogicalState.debugDescription(): String =
    when (val value = this) {
        is ReadOnlyState -> "readonly-mode with payload: ${value.payload}, metadata: ${value.metadata}"
        is EditState -> "edit-mode with payload: ${value.payload}, metadata: ${value.metadata}"
        is Loading -> "loading, prev state is: ${value.previousState.debugDescription()}"
        is EmptyBag -> "empty bag => Metadata: ${value.metadata}"
        is ScrollingBag -> "scrolling bag to ${value.scrollOperation}, prevState: ${value.previousState.debugDescription()}"
    }

// MARK: metadata

val BagLogicalState.stateMetadata: BagMetadata
    get() = when (val value = this) {
        is ReadOnlyState -> value.metadata
        is EditState -> value.metadata
        is Loading -> value.previousState.stateMetadata
        is EmptyBag -> value.metadata
        is ScrollingBag -> value.previousState.stateMetadata
    }

// MARK: purchase conditions

val BagLogicalState.purchaseConditions: PurchaseConditionsModel?
    get() = when (val value = this) {
        is EmptyBag -> value.purchaseConditionsModel
        is ReadOnlyState -> value.payload.purchaseConditionsModel
        is EditState -> value.payload.purchaseConditionsModel
        is Loading -> value.previousState.purchaseConditions
        is ScrollingBag -> value.previousState.purchaseConditions
    }

// MARK: payload

val BagLogicalState.statePayload: BagPayload?
    get() = when (val value = this) {
        is ReadOnlyState -> value.payload
        is EditState -> value.payload
        is Loading -> value.previousState.statePayload
        is EmptyBag -> null
        is ScrollingBag -> value.previousState.statePayload
    }

// MARK: recommendations

val BagMetadata.isRecommendationsEnabled: Boolean
    get() = recommendedItems.isNotEmpty()
