/*
 * Lets an activity supply the mode for its shop chooser.
 */
package com.pelmebex.activities.presentation.binding.vm

interface HasShopChooserConfig {
    val shopChooserMode: ShopChooserVM.ShopChooserMode
}
