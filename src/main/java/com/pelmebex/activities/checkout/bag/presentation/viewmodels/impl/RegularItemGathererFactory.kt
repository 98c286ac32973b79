/*
 * Builds a RegularGatherer on each call, pairing the one use case held by this factory with the
 * scope, channel, state machine context and callbacks given for that call.
 */
package com.pelmebex.activities.checkout.bag.presentation.viewmodels.impl

import com.pelmebex.activities.checkout.bag.domain.usecases.GetBagItemsLiveUseCase
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagCommand
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagLogicalState
import com.pelmebex.core.presenters.async.StateMachineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel

internal class RegularItemGathererFactory(private val useCase: GetBagItemsLiveUseCase): BagItemsGathererFactory {
    override fun create(scope: CoroutineScope, channel: SendChannel<BagCommand>,
                        stateMachineContext: StateMachineContext<out BagLogicalState>,
                        gathererCallbacks: ItemsGathererCallbacks): BagItemsGatherer {
        // Every gatherer runs the use case's initialize in its constructor, so each create call
        // triggers that initialization again on the same shared use case instance.
        return RegularGatherer(scope, channel, stateMachineContext, useCase, gathererCallbacks)
    }
}
