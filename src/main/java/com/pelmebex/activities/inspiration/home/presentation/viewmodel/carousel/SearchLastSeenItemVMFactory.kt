/*
 * Creates last-seen item view models for the search context, always tagged LastSeenType.SEARCH.
 * Dependencies are held as dagger Lazy wrappers and fetched with get() only when an item is
 * created, so building the factory does not construct them.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel

import com.pelmebex.activities.core.analytic.MangoTracker
import com.pelmebex.activities.core.domain.model.garment.SimpleGarment
import com.pelmebex.activities.core.navigator.TargetDestinationHelper
import com.pelmebex.activities.core.presentation.viewmodel.SimpleGarmentItemVM
import com.pelmebex.activities.detail.domain.usecase.GetProductInfoUseCase
import com.pelmebex.activities.presentation.vm.BaseItemViewModelFactory
import dagger.Lazy
import javax.inject.Inject

class SearchLastSeenItemVMFactory @Inject constructor(
    private val getProductInfoUseCaseLazy: Lazy<GetProductInfoUseCase>,
    private val targetDestinationHelperLazy: Lazy<TargetDestinationHelper>,
    private val trackerLazy: Lazy<MangoTracker>
) :
    BaseItemViewModelFactory<SimpleGarment, SimpleGarmentItemVM>() {

    /**
     * Returns the narrower LastSeenItemVM, which still satisfies the base factory's
     * SimpleGarmentItemVM result type. Each call makes a new view model.
     */
    override fun createInternal(item: SimpleGarment): LastSeenItemVM {
        return LastSeenItemVM(
            item = item,
            getProductInfoUseCase = getProductInfoUseCaseLazy.get(),
            targetDestinationHelper = targetDestinationHelperLazy.get(),
            tracker = trackerLazy.get(),
            type = LastSeenType.SEARCH
        )
    }

}
