/*
 * Scroll dispatcher that holds its scroll until the bag sync has finished. While the sync is
 * active it returns itself; otherwise it sends the scroll once and moves to the disabled
 * dispatcher.
 */
package com.pelmebex.activities.checkout.bag.presentation.viewmodels.impl

import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagCommand
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagCommand.ExecuteScrollOperation
import com.pelmebex.activities.domain.async.BagSyncOnSubscribe
import com.pelmebex.core.bindingadapter.RecyclerViewScroll
import kotlinx.coroutines.channels.SendChannel
import timber.log.Timber

internal class IfNotSyncDispatch(
        private val operation: RecyclerViewScroll) : ScrollOperationDispatcher {
    override suspend fun dispatchScroll(channel: SendChannel<BagCommand>): ScrollOperationDispatcher =
            if (BagSyncOnSubscribe.isSyncActive()) {
                this // Stay, we are waiting for the sync
            } else {
                Timber.tag("BagSync").d("Sending scroll operation $operation after sync")
                channel.send(ExecuteScrollOperation(operation))
                DisabledScrollOperationDispatcher()
            }
}
