/*
 * Watches the live favourites count and turns each update into an analytics dimension and a
 * command saying whether the bag shows favourites. The use case is initialized at construction.
 * Updates arrive only between connect and disconnect, which add and remove the same observer.
 */
package com.pelmebex.activities.checkout.bag.presentation.viewmodels.impl

import androidx.lifecycle.Observer
import com.pelmebex.activities.checkout.bag.domain.usecases.GetNumFavouritesLiveUseCase
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagCommand
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagCommand.SetDisplayFavourites
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagLogicalState
import com.pelmebex.activities.domain.usecase.NoParameter
import com.pelmebex.activities.favourites.analytics.FavouritesAnalytics
import com.pelmebex.core.presenters.async.StateMachineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.SendChannel

internal class FavouritesCountWorker(private val scope: CoroutineScope,
                                     private val commandChannel: SendChannel<BagCommand>,
                                     private val stateMachineContext: StateMachineContext<BagLogicalState>,
                                     private val useCase: GetNumFavouritesLiveUseCase,
                                     private val favouritesAnalytics: FavouritesAnalytics) :
        GathererWorker {

    init {
        // This init block runs before the observer property below is initialized, since Kotlin
        // initializes in declaration order. Nothing is observed until connect.
        useCase.initialize(NoParameter)
    }

    private val observer = Observer<GetNumFavouritesLiveUseCase.Results> { results ->
        scope.launch {
            favouritesAnalytics.setFavouriteNumberDimension(results.numFavourites)
            // A count of 0 hides favourites; a count of 3 shows them.
            commandChannel.send(SetDisplayFavourites(results.numFavourites > 0))
        }
    }

    override fun connect() {
        // With observeForever no lifecycle stops delivery; only disconnect does.
        useCase.observeForever(observer)
    }

    override fun disconnect() {
        useCase.removeObserver(observer)
    }
}
