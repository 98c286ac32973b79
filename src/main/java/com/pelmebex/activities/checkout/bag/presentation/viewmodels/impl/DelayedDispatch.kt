/*
 * One-shot scroll dispatcher. It waits for the configured delay, sends the scroll command, then
 * hands back a disabled dispatcher.
 */
package com.pelmebex.activities.checkout.bag.presentation.viewmodels.impl

import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagCommand
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagCommand.ExecuteScrollOperation
import com.pelmebex.core.bindingadapter.RecyclerViewScroll
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.SendChannel

internal class DelayedDispatch(
        private val operation: RecyclerViewScroll,
        private val delayTime: Long,
        private val unit: TimeUnit) : ScrollOperationDispatcher {

    override suspend fun dispatchScroll(channel: SendChannel<BagCommand>): ScrollOperationDispatcher {
        // A zero or negative delay sends at once; for example, 2 with SECONDS waits 2000 ms.
        if (delayTime > 0) {
            val millis = unit.toMillis(delayTime)
            delay(millis)
        }
        channel.send(ExecuteScrollOperation(operation))
        // The returned dispatcher sends nothing, so a caller that keeps it will not repeat the
        // scroll.
        return DisabledScrollOperationDispatcher()
    }
}
