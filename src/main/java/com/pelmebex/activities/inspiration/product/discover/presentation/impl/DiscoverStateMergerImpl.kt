/*
 * Reduces discover messages into the next DiscoverState, acting as the state machine between
 * navigation, suggestions, loading, results and error screens. Shop and metadata messages go
 * through the withSelectedShop and withMetadataEdit helpers in any state. UI messages change the
 * state kind only from the source states each branch lists. Loading wraps the state it replaced so
 * it can be restored later. A message that a state does not accept returns that same state after
 * logging, as an error for illegal transitions or a warning for dropped messages.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation.impl

import com.pelmebex.activities.inspiration.product.analytic.DiscoverAnalytic
import com.pelmebex.activities.inspiration.product.discover.presentation.DiscoverMessage
import com.pelmebex.activities.inspiration.product.discover.presentation.DiscoverState
import com.pelmebex.activities.inspiration.product.discover.presentation.DiscoverState.ErrorState
import com.pelmebex.activities.inspiration.product.discover.presentation.DiscoverState.Loading
import com.pelmebex.activities.inspiration.product.discover.presentation.DiscoverState.NavigationState
import com.pelmebex.activities.inspiration.product.discover.presentation.DiscoverState.ResultsState
import com.pelmebex.activities.inspiration.product.discover.presentation.DiscoverState.SuggestionsState
import com.pelmebex.activities.inspiration.product.discover.presentation.withMetadataEdit
import com.pelmebex.activities.inspiration.product.discover.presentation.withSelectedShop
import com.pelmebex.core.presenters.StateMerger

import javax.inject.Inject

import timber.log.Timber

/**
 * The analytic dependency is used only when a result count arrives while loading.
 */
class DiscoverStateMergerImpl @Inject constructor(
    private val discoverAnalytic: DiscoverAnalytic,
) : StateMerger<DiscoverMessage, DiscoverState> {

    /**
     * Starts on the navigation screen, built with NavigationState's default arguments.
     */
    override val initialState: DiscoverState = NavigationState()

    /**
     * The when covers every message type, and each branch returns a state. SetGlobalShopKey writes
     * the same key into both lastKnownGlobalShop and currentShopAndBrandKey.
     */
    override fun processMessage(currentState: DiscoverState, inputMsg: DiscoverMessage): DiscoverState = when (inputMsg) {
        is DiscoverMessage.OnShopUpdated -> currentState.withSelectedShop(inputMsg.shopAndBrandKey)

        is DiscoverMessage.SetGlobalShopKey -> currentState
            .withMetadataEdit { metadata ->
                metadata.copy(
                    lastKnownGlobalShop = inputMsg.globalShopKey,
                    currentShopAndBrandKey = inputMsg.globalShopKey
                )
            }

        is DiscoverMessage.SetShops -> currentState
            .withMetadataEdit { metadata ->
                metadata.copy(shopCollection = inputMsg.shopCollection)
            }

        // A Loading state or a ResultsState cannot start another load. Example: SuggestionsState
        // becomes Loading(SuggestionsState).
        DiscoverMessage.ShowLoading -> when (currentState) {
            is SuggestionsState,
            is ErrorState,
            is NavigationState,
            -> Loading(currentState)

            else -> logIllegalTransition(currentState, inputMsg)
        }

        // Returns the wrapped prevState, so the screen goes back to what it showed before
        // ShowLoading. Clearing the query text while loading has the same effect through
        // UpdateQueryText.
        DiscoverMessage.DismissLoading -> when (currentState) {
            is Loading -> currentState.prevState
            else -> logIllegalTransition(currentState, inputMsg)
        }

        is DiscoverMessage.SetError -> when (currentState) {
            is Loading -> ErrorState(inputMsg.message, currentState.metadata)
            else -> logIllegalTransition(currentState, inputMsg)
        }

        is DiscoverMessage.UpdateQueryText -> when (currentState) {
            is SuggestionsState, is ErrorState ->
                createSuggestionState(currentState, inputMsg.textValue.length)

            is Loading ->
                if (inputMsg.textValue.isEmpty()) currentState.prevState else currentState

            is ResultsState ->
                if (currentState.actualQuery != inputMsg.textValue)
                    // A changed query leaves results for suggestions. Resending the exact
                    // submitted text keeps the results.
                    createSuggestionState(currentState, inputMsg.textValue.length)
                else
                    currentState

            else -> logIllegalTransition(currentState, inputMsg)
        }

        is DiscoverMessage.EditFocusChanged -> when (currentState) {
            is NavigationState -> when {
                // Focusing the field from navigation opens suggestions with length 0, which
                // selects EDGE_LOW.
                inputMsg.hasFocus -> createSuggestionState(currentState, 0)
                else -> logIllegalTransition(currentState, inputMsg)
            }

            is SuggestionsState,
            is ErrorState,
            -> when {
                // Losing focus returns to navigation and keeps the metadata. A focus gain here, or
                // any focus change in Loading or ResultsState, is logged and ignored.
                !inputMsg.hasFocus -> NavigationState(currentState.metadata)
                else -> logIllegalTransition(currentState, inputMsg)
            }

            else -> logIllegalTransition(currentState, inputMsg)
        }

        is DiscoverMessage.UpdateResultCount -> currentState.run {
            when (this) {
                is Loading -> {
                    // The view is tracked for any count above zero, even when the state then stays
                    // Loading because the query is empty.
                    if (inputMsg.numResults > 0) {
                        discoverAnalytic.trackResultsScreenView()
                    }
                    // an empty query keeps the loading state
                    when {
                        inputMsg.query.isEmpty() -> this
                        else -> ResultsState(inputMsg.query, inputMsg.numResults, metadata)
                    }
                }

                else -> logIllegalTransition(currentState, inputMsg)
            }
        }

        // Leaving the tab resets only idle states to navigation. Loading and ResultsState are kept
        // and logged as illegal.
        DiscoverMessage.OnTabExit -> when (currentState) {
            is ErrorState, is SuggestionsState, is NavigationState ->
                NavigationState(currentState.metadata)

            else -> logIllegalTransition(currentState, inputMsg)
        }

        // Entering the tab changes nothing here.
        DiscoverMessage.OnTabEnter -> currentState

        is DiscoverMessage.SetNavigationTree -> currentState.run {
            // Rebuilds NavigationState from metadata alone, so the second constructor argument,
            // set to true below, returns to its default.
            if (this is NavigationState) NavigationState(metadata)
            else logDropMessage(this, inputMsg)
        }

        DiscoverMessage.ShowAccountCreatedMessages -> currentState.run {
            // Outside NavigationState the message is dropped with a warning rather than an error.
            if (this is NavigationState) NavigationState(metadata, true)
            else logDropMessage(this, inputMsg)
        }
    }

    /**
     * Example: text "ab" (length 2) gives EDGE_HIGH and "a" gives EDGE_LOW. The source state's
     * metadata carries over.
     */
    private fun createSuggestionState(currentState: DiscoverState, textLength: Int) =
        currentState.run {
            SuggestionsState(
                if (textLength >= 2) SuggestionsState.EDGE_HIGH else SuggestionsState.EDGE_LOW,
                metadata
            )
        }

    /**
     * Warning-level counterpart of logIllegalTransition. It returns the given state so it can
     * serve directly as a branch result.
     */
    private fun logDropMessage(state: DiscoverState, message: DiscoverMessage): DiscoverState {
        Timber.w("Message '$message' is not valid while in state: $state (will be ignored)")
        return state
    }

    /**
     * Logs at error level and leaves the state as it is, so an unexpected message never throws or
     * changes the screen.
     */
    private fun logIllegalTransition(
        discoverState: DiscoverState,
        msg: DiscoverMessage
    ): DiscoverState {
        Timber.e("Illegal transition. Current state: $discoverState (input msg: $msg)")
        return discoverState
    }
}
