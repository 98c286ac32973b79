/*
 * Hilt entry point that lets code outside injection fetch the activity-scoped ShopChooserVM.
 */
package com.pelmebex.activities.client.config.di

import com.pelmebex.activities.presentation.binding.vm.ShopChooserVM
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@EntryPoint
@InstallIn(ActivityComponent::class)
interface ShopChooserHintProviderEntryPoint {
  val shopChooser: ShopChooserVM
}
