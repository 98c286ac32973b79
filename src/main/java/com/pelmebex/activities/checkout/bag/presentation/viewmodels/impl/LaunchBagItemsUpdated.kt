/*
 * Starts the bag screen's coroutine work for a given item list. Two child coroutines run the
 * set-aside handler's observers, and a third, whose Job is returned, does the setup. The third
 * reads the current state's update-notice flag and loads the screen configuration. It then sends
 * an UpdateStatusData command on the channel and marks sync operations as read. Finally it passes
 * the items to updateRecommendedItems and dispatches a scroll through the processor's shared
 * scrollDispatcher.
 */
package com.pelmebex.activities.checkout.bag.presentation.viewmodels.impl

import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagCommand
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagLogicalState
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.stateMetadata
import com.pelmebex.core.bindingadapter.RecyclerViewScroll
import com.pelmebex.core.domain.model.garment.BagGarment
import com.pelmebex.core.presenters.async.StateMachineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Only the last coroutine's Job is returned, so cancelling it leaves the two observer coroutines
 * running until the receiver scope ends.
 */
fun CoroutineScope.launchBagItemsUpdated(
        processor: BagAsyncStateMessageProcessorImpl,
        setAsideChannelHandler: SetAsideChannelCallbacks,
        stateMachineContext: StateMachineContext<BagLogicalState>,
        items: List<BagGarment>,
        channel: SendChannel<BagCommand>
): Job {
    launch { setAsideChannelHandler.observeScrollOperations() }

    launch { setAsideChannelHandler.observeBagStateUpdates(stateMachineContext) }

    // Populate async initialization data, then refresh recommendations and scroll
    return launch {
        val state = stateMachineContext.getCurrentState()
        // Read before the configuration load, so the flag reflects the state from when this
        // coroutine started.
        val displayUpdateNotice = state.stateMetadata.displayUpdateNotice
        // On failure only an error is logged, and the recommendation update and scroll below still
        // run; on success, remote adds count as present if the notice flag is set or a non-null
        // log entry has adds.
        processor.getBagScreenConfigUseCase.invoke()
                .fold(onFailure = {
                    Timber.e("Failed to get initialization data! Weird!: ${it.message}")
                }, onSuccess = {
                    val countryWithOnlineShop: Boolean = it.onlineStatus
                    val syncOperationLogEntry = it.logOperation

                    val command: BagCommand.UpdateStatusData = BagCommand.UpdateStatusData(
                            userLoggedIn = processor.isUserLogged,
                            countryWithOnline = countryWithOnlineShop,
                            hasRemomoteAdds = (displayUpdateNotice
                                    || syncOperationLogEntry?.hasEmptyAdds() == false)
                    )
                    channel.send(command)
                    withContext(NonCancellable) {
                        // NonCancellable lets marking as read finish even if this Job is cancelled
                        // after the command is sent.
                        processor.markSyncOperationsAsReadUseCase.invoke()
                    }
                })

        setAsideChannelHandler.updateRecommendedItems(items)

        // For an empty bag, a scroll to position 0 is set just before the dispatch below.
        if (stateMachineContext.getCurrentState() is BagLogicalState.EmptyBag) {
            processor.scrollDispatcher = ifNotInSync(RecyclerViewScroll.FastScroll(pos = 0))
        }
        // The dispatcher returned by dispatchScroll replaces the stored one for later calls.
        processor.scrollDispatcher = processor.scrollDispatcher.dispatchScroll(channel)
    }
}
