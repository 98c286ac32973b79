/*
 * Lets an adapter take a new item list together with the factory that maps each item to a view
 * model.
 */
package com.pelmebex.core.bindingadapter

import com.pelmebex.activities.presentation.vm.ItemViewModelFactory

interface ItemReceiver<ItemType, ViewModelType> {
    fun setItemFactory(
        items: List<ItemType>,
        viewModelFactory: ItemViewModelFactory<ItemType, ViewModelType>
    )
}
