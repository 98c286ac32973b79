/*
 * Supplies the country chooser's search-field hint provider, whose hint is a single fixed resource
 * string.
 */
package com.pelmebex.activities.client.config.di

import android.app.Activity
import com.pelmebex.activities.R
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.presentation.toolbar.EditHintProvider
import com.pelmebex.core.util.ObservableData

internal class CountryChooserHintProviderFactory : CustomEditHintProviderFactory {
  /**
   * Each call builds a new provider whose hint is set once when it is created; nothing here
   * changes it afterwards.
   */
  override fun createProvider(activity: Activity): EditHintProvider =
    object : EditHintProvider {
      override val hintText: ObservableData<TextDefinition> = ObservableData(Simple.ResourceString(R.string.country_iosSearchCountry))
    }
}
