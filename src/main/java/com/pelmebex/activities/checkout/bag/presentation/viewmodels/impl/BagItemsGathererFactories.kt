/*
 * Turns a gathered list of bag garments into bag commands on a channel. It also builds the default
 * gatherer factory from the live bag-items use case.
 */
package com.pelmebex.activities.checkout.bag.presentation.viewmodels.impl

import com.pelmebex.activities.checkout.bag.domain.usecases.GetBagItemsLiveUseCase
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagCommand
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagCommand.SetBagElements
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagCommand.SetEmptyBag
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagCommand.SetLoading
import com.pelmebex.core.domain.model.garment.BagGarment
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.SendChannel

internal suspend fun reportBagItems(items: List<BagGarment>, commandChannel: SendChannel<BagCommand>) {
    // Runs to the end of this block even if the calling coroutine is cancelled:
    withContext(NonCancellable) {
        if (items.isEmpty()) {
            commandChannel.send(SetEmptyBag)
        } else {
            commandChannel.send(SetBagElements(items))
        }
        // SetLoading(false) is sent last, after the empty or filled result. The loading flag
        // therefore clears only once the bag content has been sent, and cancellation cannot split
        // the pair.
        commandChannel.send(SetLoading(false))
    }
}

/**
 * Always returns a RegularItemGathererFactory wrapping the given use case.
 */
internal fun BagItemsGathererFactory(
        regularUseCase: GetBagItemsLiveUseCase
): BagItemsGathererFactory = RegularItemGathererFactory(regularUseCase)
