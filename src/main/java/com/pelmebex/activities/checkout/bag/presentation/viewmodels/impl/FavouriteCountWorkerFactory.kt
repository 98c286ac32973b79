/*
 * Holds the favourites use case and analytics, so a favourites count worker can later be built
 * from a per-use scope, channel and state machine context.
 */
package com.pelmebex.activities.checkout.bag.presentation.viewmodels.impl

import com.pelmebex.activities.checkout.bag.domain.usecases.GetNumFavouritesLiveUseCase
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagCommand
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagLogicalState
import com.pelmebex.activities.favourites.analytics.FavouritesAnalytics
import com.pelmebex.core.presenters.async.StateMachineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel

class FavouriteCountWorkerFactory(
        private val useCase: GetNumFavouritesLiveUseCase,
        private val favouritesAnalytics: FavouritesAnalytics
) {
    /**
     * Each call constructs a new worker, and that worker's init initializes the shared use case.
     * Every call therefore repeats the initialization.
     */
    fun create(scope: CoroutineScope,
               channel: SendChannel<BagCommand>,
               stateMachineContext: StateMachineContext<BagLogicalState>): GathererWorker =
            FavouritesCountWorker(scope, channel, stateMachineContext, useCase, favouritesAnalytics)
}
