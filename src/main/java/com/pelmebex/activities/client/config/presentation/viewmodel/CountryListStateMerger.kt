/*
 * A reducer for the country list: it applies each CountryCommandType to the current
 * CountriesLogicalState by copying it, starting from INITIAL.
 */
package com.pelmebex.activities.client.config.presentation.viewmodel

import com.pelmebex.core.presenters.async.AsyncStateMerger
import com.pelmebex.core.presenters.async.StateMachineContext
import javax.inject.Inject

class CountryListStateMerger @Inject constructor() : AsyncStateMerger<CountryCommandType, CountriesLogicalState> {
    override val initialState: CountriesLogicalState = CountriesLogicalState.INITIAL

    override suspend fun generateNextState(asContext: StateMachineContext<CountriesLogicalState>, inputMsg: CountryCommandType): CountriesLogicalState {
        val state = asContext.getCurrentState()
        // SetCountries and ShowLoading clear the error, and SetCountries leaves loading unchanged.
        // ShowError also stops loading and nulls scrollTo, so applyTo sets NO_POSITION.
        // HideLoading and SetFilterActive change only their own flag.
        return when (inputMsg) {
            is CountryCommandType.SetCountries -> state.copy(items = inputMsg.info, error = null, scrollTo = inputMsg.scrollTo, filteredItems = inputMsg.displayList)
            is CountryCommandType.ShowLoading -> state.copy(loading = true, error = null)
            is CountryCommandType.HideLoading -> state.copy(loading = false)
            is CountryCommandType.ShowError -> state.copy(loading = false, error = inputMsg.error, scrollTo = null)
            is CountryCommandType.SetFilterActive -> state.copy(filtering = inputMsg.active)
        }
    }
}
