/*
 * Turns each bag-items result emitted by a live use case into reports sent to a command channel,
 * then notifies the owner through callbacks. The use case is initialized on construction; connect
 * adds an observer that stays registered until disconnect removes it, so the two calls should be
 * paired. Each emitted result launches a coroutine in the given scope.
 */
package com.pelmebex.activities.checkout.bag.presentation.viewmodels.impl

import androidx.lifecycle.Observer
import com.pelmebex.activities.checkout.bag.domain.usecases.GetBagItemsLiveUseCase
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagCommand
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagLogicalState
import com.pelmebex.activities.domain.usecase.NoParameter
import com.pelmebex.core.presenters.async.StateMachineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch

/**
 * Gathers the bag items from [GetBagItemsLiveUseCase] and reports them
 * to [commandChannel].
 */
internal
class RegularGatherer(private val scope: CoroutineScope, val commandChannel: SendChannel<BagCommand>,
                      private val stateMachineContext: StateMachineContext<BagLogicalState>,
                      private val getBagItemsUseCase: GetBagItemsLiveUseCase,
                      val gathererCallbacks: ItemsGathererCallbacks): BagItemsGatherer {

    init {
        getBagItemsUseCase.initialize(NoParameter)
    }

    override fun connect() {
        getBagItemsUseCase.observeForever(usecaseLiveObserver)
    }

    override fun disconnect() {
        getBagItemsUseCase.removeObserver(usecaseLiveObserver)
    }

    private var lastUpdate: Job? = null
    private val usecaseLiveObserver = Observer<GetBagItemsLiveUseCase.Results> { onBagItemsAsideResults(it) }

    private fun onBagItemsAsideResults(results: GetBagItemsLiveUseCase.Results) {
        // Cancelling the previous job stops an older list from finishing its report after a newer
        // one, and that older job's onBagItemsUpdated call may then be skipped.
        lastUpdate?.cancel()
        lastUpdate = scope.launch {
                reportBagItems(results.items, commandChannel)
                gathererCallbacks.onBagItemsUpdated()
        }
    }
}
