/*
 * Messages sent to the country picker's view model: load the list, pick an entry, start recovery,
 * and start, stop or apply a text filter.
 */
package com.pelmebex.activities.client.config.presentation.viewmodel

import com.pelmebex.activities.client.config.domain.CountryItemData

sealed class CountryMessageType {

  object LoadCountries : CountryMessageType()
  data class SelectCountry(val info: CountryItemData) : CountryMessageType()
  object StartRecovery : CountryMessageType()
  object BeginFilterMode : CountryMessageType()
  object EndFilterMode : CountryMessageType()
  /**
   * The query may be null as well as empty.
   */
  data class FilterCountries(val queryText: String?) : CountryMessageType()
}
