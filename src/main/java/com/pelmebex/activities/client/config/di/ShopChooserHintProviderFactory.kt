/*
 * Creates the shop chooser's hint provider from the activity's Hilt component and wraps it so that
 * its hint can be overridden.
 */
package com.pelmebex.activities.client.config.di

import android.app.Activity
import com.pelmebex.core.presentation.toolbar.EditHintProvider
import dagger.hilt.android.EntryPointAccessors

internal class ShopChooserHintProviderFactory : CustomEditHintProviderFactory {
  /**
   * The entry point lookup requires the activity to be a Hilt-enabled activity.
   */
  override fun createProvider(activity: Activity): EditHintProvider =
    EntryPointAccessors.fromActivity(activity, ShopChooserHintProviderEntryPoint::class.java)
      .shopChooser.let(::ShopChooserHintProvider)
      .makeOverridable()
}
