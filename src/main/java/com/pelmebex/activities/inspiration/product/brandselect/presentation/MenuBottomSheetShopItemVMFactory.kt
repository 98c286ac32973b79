/*
 * Builds one row view model per ShopAndBrandFamily and hands itself to each row, so that a row can
 * build view models for its child families through this same factory.
 */
package com.pelmebex.activities.inspiration.product.brandselect.presentation

import com.pelmebex.activities.inspiration.product.brandselect.presentation.viewmodels.MenuBottomSheetShopItemVM
import com.pelmebex.activities.presentation.vm.BaseItemViewModelFactory

import javax.inject.Inject

class MenuBottomSheetShopItemVMFactory @Inject constructor() :
    BaseItemViewModelFactory<ShopAndBrandFamily, MenuBottomSheetShopItemVM>() {

    override fun createInternal(item: ShopAndBrandFamily): MenuBottomSheetShopItemVM
            = MenuBottomSheetShopItemVM(item, this)
}
