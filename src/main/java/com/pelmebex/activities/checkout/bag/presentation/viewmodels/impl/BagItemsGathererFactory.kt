/*
 * Describes how a bag items gatherer is built from four parts: a coroutine scope, the command
 * channel it sends on, the bag state machine context and the callbacks it reports to.
 */
package com.pelmebex.activities.checkout.bag.presentation.viewmodels.impl

import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagCommand
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagLogicalState
import com.pelmebex.core.presenters.async.StateMachineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel

internal interface BagItemsGathererFactory {
    fun create(scope: CoroutineScope,
               channel: SendChannel<BagCommand>,
               stateMachineContext: StateMachineContext<BagLogicalState>,
               gathererCallbacks: ItemsGathererCallbacks): BagItemsGatherer
}
