/*
 * Errors for the country screen, each holding the CountryMessageType command that repeats the
 * failed step: reloading the countries or selecting the same country again.
 */
package com.pelmebex.activities.client.config.presentation.viewmodel

import com.pelmebex.activities.client.config.domain.CountryItemData

sealed class ChooseCountryError(val recoveryCommand: CountryMessageType) {
    object UpdateListError : ChooseCountryError(CountryMessageType.LoadCountries)

    class SelectCountryError(countryInfo: CountryItemData) :
        ChooseCountryError(CountryMessageType.SelectCountry(countryInfo))
}
