/*
 * Builds a new NewNowItemVM for each GarmentPreview, and every view model gets the same injected
 * product-info use case and favourites manager.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel

import com.pelmebex.activities.detail.domain.usecase.GetProductInfoUseCase
import com.pelmebex.activities.domain.managers.FavouritesManager
import com.pelmebex.activities.presentation.vm.BaseItemViewModelFactory
import com.pelmebex.core.domain.model.garment.GarmentPreview
import javax.inject.Inject

class NewNowItemVMFactory @Inject constructor(
    private val getProductInfoUseCase: GetProductInfoUseCase,
    private val favouritesManager: FavouritesManager
) : BaseItemViewModelFactory<GarmentPreview, NewNowItemVM>() {
    /**
     * Each call returns a fresh view model, so items share nothing except the two injected
     * collaborators.
     */
    override fun createInternal(item: GarmentPreview): NewNowItemVM =
        NewNowItemVM(item, getProductInfoUseCase, favouritesManager)
}
