/*
 * Injectable factory that wraps each SimpleGarment in a new FavouriteItemVM on every call, keeping
 * no state between calls.
 */
package com.pelmebex.activities.storefences.presentation.viewmodel

import com.pelmebex.activities.presentation.vm.ItemViewModelFactory
import com.pelmebex.core.domain.model.garment.SimpleGarment
import javax.inject.Inject

class FavouriteItemVMFactory @Inject constructor()
    : ItemViewModelFactory<SimpleGarment, FavouriteItemVM> {


    override fun create(item: SimpleGarment): FavouriteItemVM {
        return FavouriteItemVM(item)
    }
}
