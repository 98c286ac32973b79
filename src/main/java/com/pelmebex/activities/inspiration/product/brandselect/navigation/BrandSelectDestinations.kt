/*
 * Builds the navigation target that opens the shop-and-brand menu as a dialog fragment, passing
 * the chosen key along as fragment arguments.
 */
package com.pelmebex.activities.inspiration.product.brandselect.navigation

import com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopAndBrandKey
import com.pelmebex.activities.inspiration.product.brandselect.presentation.views.MenuBottomSheetDialogFragment
import com.pelmebex.core.navigator.DialogDestination
import com.pelmebex.core.navigator.TargetDestination

import javax.inject.Inject

class BrandSelectDestinations @Inject constructor() {

    /**
     * The fragment class name, the string and the number 107 are constants, so calls differ only
     * in the arguments built from shopAndBrandKey.
     */
    fun menuShopSelector(shopAndBrandKey: ShopAndBrandKey): TargetDestination =
        DialogDestination.DialogFragmentDestination(
            MenuBottomSheetDialogFragment::class.java.name,
            "com.pelmebex.menu_bottom_sheet",
            107,
            MenuBottomSheetDialogFragment.createFragmentArgs(shopAndBrandKey)
        )
}
