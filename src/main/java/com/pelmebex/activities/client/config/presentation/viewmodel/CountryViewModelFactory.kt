/*
 * Maps a CountryInfo entry to its list item view model: country data becomes CountryItemVM, and a
 * header becomes CountryHeaderItemVM built from its label alone.
 */
package com.pelmebex.activities.client.config.presentation.viewmodel

import com.pelmebex.activities.client.config.domain.CountryInfo
import com.pelmebex.activities.client.config.domain.CountryItemData
import com.pelmebex.activities.client.config.domain.HeaderData
import com.pelmebex.activities.presentation.vm.BaseItemViewModelFactory

import javax.inject.Inject

class CountryViewModelFactory @Inject constructor() :
    BaseItemViewModelFactory<CountryInfo, CountryVM>() {

  override fun createInternal(item: CountryInfo): CountryVM {
    // The when has no else branch, so it compiles only while every CountryInfo subtype has a
    // branch here.
    return when (item) {
      is CountryItemData -> CountryItemVM(
          item
      )
      is HeaderData -> CountryHeaderItemVM(item.label)
    }
  }
}
