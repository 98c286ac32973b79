/*
 * Applies each StoreFavouritesCommand to the current StoreFavouritesLogicalState taken from the
 * state machine context. Each branch copies that state with one or two fields changed, and the
 * machine starts from the initial state built here.
 */
package com.pelmebex.activities.storefences.presentation.viewmodel

import com.pelmebex.core.presenters.async.AsyncStateMerger
import com.pelmebex.core.presenters.async.StateMachineContext

import javax.inject.Inject

class StoreFavouritesStateMergerImpl @Inject constructor() : AsyncStateMerger<StoreFavouritesCommand, StoreFavouritesLogicalState> {

    override val initialState = StoreFavouritesLogicalState.createInitialState()

    override suspend fun generateNextState(
        context: StateMachineContext<StoreFavouritesLogicalState>,
        inputMsg: StoreFavouritesCommand
    ) = with(context.getCurrentState()) {
        when (inputMsg) {
            is StoreFavouritesCommand.SetStore -> copy(store = inputMsg.store)
            is StoreFavouritesCommand.ShowLoading -> copy(loading = true, geoFavouriteError = null)
            is StoreFavouritesCommand.HideLoading -> copy(loading = false)
            is StoreFavouritesCommand.SetError -> copy(geoFavouriteError = inputMsg.error)
            is StoreFavouritesCommand.SetGarments -> copy(garments = inputMsg.garments)
            is StoreFavouritesCommand.SetUserName -> copy(userName = inputMsg.userName)
            is StoreFavouritesCommand.ShowUpdateMessage -> copy(showUpdateMessage = true)
        }
    }
}
