/*
 * Defines the states of the discover screen; each one shows or hides parts of a
 * DynamicDiscoveryViewState when it is entered and exited. Every state carries a DiscoverMetadata.
 * Loading wraps the state it covers, so that state's metadata survives while the spinner shows.
 * Entering SuggestionsState shows the suggestions, and exiting it leaves them visible; entering
 * ResultsState, ErrorState or NavigationState hides them.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation

import android.view.View
import androidx.annotation.StringRes
import com.pelmebex.activities.R
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.presenters.TransitionableState

sealed class DiscoverState : TransitionableState<DynamicDiscoveryViewState, DiscoverState> {

    /**
     * Base equality and hash use only this value. Loading copies it from the state it wraps.
     */
    abstract val metadata : DiscoverMetadata

    /**
     * Data subclasses generate their own equals from their constructor properties, because this
     * override is not final. In practice it decides equality only for None, where identity matches
     * first.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DiscoverState
        if (metadata != other.metadata) return false
        return true
    }

    override fun hashCode(): Int = metadata.hashCode()

    /**
     * Startup-only state. Its getter builds a new default DiscoverMetadata on every read, and
     * withMetadataEdit throws for it.
     */
    object None : DiscoverState() {
        override val metadata
            get() = DiscoverMetadata()

        override fun onEnterState(prevState: DiscoverState?, targetViewModel: DynamicDiscoveryViewState) {

        }

        override fun onExitState(nextState: DiscoverState, targetViewModel: DynamicDiscoveryViewState) {

        }
    }

    /**
     * The metadata is copied once from prevState when this is built. Exiting Loading always hides
     * the loading indicator, whatever state comes next.
     */
    data class Loading(val prevState : DiscoverState) : DiscoverState() {

        override val metadata: DiscoverMetadata = prevState.metadata

        override fun onEnterState(prevState: DiscoverState?, targetViewModel: DynamicDiscoveryViewState) {
            targetViewModel.loading.set(View.VISIBLE)
        }

        override fun onExitState(nextState: DiscoverState, targetViewModel: DynamicDiscoveryViewState) {
            targetViewModel.loading.set(View.GONE)
        }

    }

    /**
     * The constants in the companion object are the expected values of edgeValue.
     */
    data class SuggestionsState(
        val edgeValue: Int,
        override val metadata: DiscoverMetadata
    ) : DiscoverState() {

        companion object {
            const val EDGE_LOW = 0
            const val EDGE_HIGH = 1
        }

        override fun onEnterState(prevState: DiscoverState?, targetViewModel: DynamicDiscoveryViewState) {
            targetViewModel.showSuggestions.set(View.VISIBLE)
        }

        /**
         * Empty, so suggestions stay visible until a state that hides them is entered.
         */
        override fun onExitState(nextState: DiscoverState, targetViewModel: DynamicDiscoveryViewState) {
        }
    }

    data class ResultsState(
        val actualQuery: String,
        val numResults: Int,
        override val metadata: DiscoverMetadata
    ) : DiscoverState() {
        override fun onEnterState(prevState: DiscoverState?, targetViewModel: DynamicDiscoveryViewState) {
            targetViewModel.showSuggestions.set(View.GONE)
            targetViewModel.showResults.set(View.VISIBLE)
        }

        override fun onExitState(nextState: DiscoverState, targetViewModel: DynamicDiscoveryViewState) {
            targetViewModel.showResults.set(View.GONE)
        }
    }

    data class ErrorState(
        @StringRes val msgId: Int,
        override val metadata: DiscoverMetadata
    ) : DiscoverState() {
        /**
         * Shows the error message from msgId and a retry button. Exiting hides both, but leaves
         * errorMessage and actionButtonText set.
         */
        override fun onEnterState(prevState: DiscoverState?, targetViewModel: DynamicDiscoveryViewState) {
            targetViewModel.showSuggestions.set(View.GONE)
            with(targetViewModel) {
                errorVisibility.set(View.VISIBLE)
                errorMessage.set(Simple.ResourceString(msgId))
                actionButtonVisibility.set(View.VISIBLE)
                actionButtonText.set(Simple.ResourceString(R.string.common_retry))
            }
        }

        override fun onExitState(nextState: DiscoverState, targetViewModel: DynamicDiscoveryViewState) {
            targetViewModel.errorVisibility.set(View.GONE)
            targetViewModel.actionButtonVisibility.set(View.GONE)
        }
    }

    /**
     * createAccountSuccess defaults to false, so a NavigationState built from metadata alone never
     * shows the account-created message.
     */
    data class NavigationState(
        override val metadata: DiscoverMetadata = DiscoverMetadata(),
        val createAccountSuccess: Boolean = false
    ) : DiscoverState() {

        /**
         * Prints only the metadata, through its describe method.
         */
        override fun toString(): String {
            val sb = StringBuilder("NavigationState(metadata=")
            metadata.describe(sb)
            return sb.append(")").toString()
        }

        override fun onEnterState(prevState: DiscoverState?, targetViewModel: DynamicDiscoveryViewState) {
            targetViewModel.showSuggestions.set(View.GONE)
            targetViewModel.showNavigation.set(View.VISIBLE)
            // Pushes the metadata into the shop tabs. DiscoverVM later reads the current shop key
            // from there to load recommendations.
            targetViewModel.tabShopsState.metadata = metadata
            targetViewModel.showCreateAccountSuccess.set(createAccountSuccess)
        }

        override fun onExitState(nextState: DiscoverState, targetViewModel: DynamicDiscoveryViewState) {
            // Navigation stays visible when moving between two NavigationStates, so the view does
            // not flicker. The account-created flag is cleared on every exit.
            if (nextState !is NavigationState) {
                targetViewModel.showNavigation.set(View.GONE)
            }
            targetViewModel.showCreateAccountSuccess.set(false)
        }
    }
}
