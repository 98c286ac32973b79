/*
 * Final scroll dispatcher state: it sends nothing and returns itself, so once reached, every later
 * dispatch stays a no-op.
 */
package com.pelmebex.activities.checkout.bag.presentation.viewmodels.impl

import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagCommand
import kotlinx.coroutines.channels.SendChannel

internal class DisabledScrollOperationDispatcher : ScrollOperationDispatcher {
    override suspend fun dispatchScroll(channel: SendChannel<BagCommand>): ScrollOperationDispatcher {
        return this
    }
}
