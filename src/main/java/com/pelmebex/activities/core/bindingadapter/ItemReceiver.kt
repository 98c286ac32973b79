package com.pelmebex.activities.core.bindingadapter

import com.pelmebex.activities.presentation.vm.ItemViewModelFactory

/**
 * Receives the items and the item viewmodel factory that will be used to generate
 * the viewmodels to be shown.
 */
interface ItemReceiver<ItemType, ViewModelType> {
    /**
     * Items and factory arrive together, so the list and the factory that converts it change at
     * the same time.
     */
    fun setItemFactory(items: List<ItemType>, viewModelFactory: ItemViewModelFactory<ItemType, ViewModelType>)
}
