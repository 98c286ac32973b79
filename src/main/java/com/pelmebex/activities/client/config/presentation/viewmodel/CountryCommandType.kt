/*
 * Commands that CountryListStateMerger applies to CountriesLogicalState. SetCountries carries the
 * full list, the list to display and a scroll position.
 */
package com.pelmebex.activities.client.config.presentation.viewmodel

import com.pelmebex.activities.client.config.domain.CountryInfo

sealed class CountryCommandType {
    data class SetFilterActive(val active: Boolean) : CountryCommandType()
    data class SetCountries(val info: List<CountryInfo>, val scrollTo: Int, val displayList: List<CountryInfo>) : CountryCommandType()
    object ShowLoading : CountryCommandType()
    object HideLoading : CountryCommandType()
    data class ShowError(val error: ChooseCountryError) : CountryCommandType()
}
