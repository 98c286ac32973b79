package com.pelmebex.activities.checkout.bag.presentation.viewmodels.impl

import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagCommand
import kotlinx.coroutines.channels.SendChannel

/**
 * Controls dispatching the appropriate scroll operation (if any).
 */
interface ScrollOperationDispatcher {
    /**
     * Processes the current state, dispatching a [BagCommand]
     * if appropriate and then returning the new [ScrollOperationDispatcher] state
     * for the next dispatch (if needed).
     *
     * @param channel The channel to dispatch the scroll command to, when appropriate.
     * @return The state for the next dispatch.
     */
    suspend fun dispatchScroll(channel: SendChannel<BagCommand>): ScrollOperationDispatcher
}
