/*
 * Builds the brand-search hint from the shop chooser's shop name and rebuilds the text whenever
 * that name changes.
 */
package com.pelmebex.activities.client.config.di

import androidx.databinding.Observable
import com.pelmebex.activities.R
import com.pelmebex.activities.presentation.binding.vm.ShopChooserVM
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.presentation.toolbar.EditHintProvider
import com.pelmebex.core.util.ObservableData

internal class ShopChooserHintProvider(private val shopChooserVM: ShopChooserVM) : EditHintProvider {
  /**
   * A null shop name is formatted as an empty string, so building the hint does not fail.
   */
  override val hintText: ObservableData<TextDefinition> = ObservableData(
    Simple.ResourceString(R.string.search_searchInBrand, shopChooserVM.shopName.get().orEmpty())
  )

  init {
    shopChooserVM.shopName.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
      override fun onPropertyChanged(eventSource: Observable, propertyId: Int) {
        // Reads the name again from the view model rather than from the event source, using the
        // same null-to-empty rule as the initial value.
        hintText.set(Simple.ResourceString(R.string.search_searchInBrand, shopChooserVM.shopName.get().orEmpty()))
      }
    })
  }
}
