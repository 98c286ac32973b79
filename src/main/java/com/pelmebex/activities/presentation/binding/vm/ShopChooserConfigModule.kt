/*
 * Provides the shop chooser mode to Dagger, taken from the activity when it has one.
 */
package com.pelmebex.activities.presentation.binding.vm

import android.app.Activity

import com.google.common.base.Optional

import dagger.Module
import dagger.Provides

@Module
class ShopChooserConfigModule {
    @Provides
    fun provideShopChooserConfig(activity: Activity): Optional<ShopChooserVM.ShopChooserMode> =
        Optional.fromNullable(if (activity is HasShopChooserConfig) activity.shopChooserMode else null)
}
