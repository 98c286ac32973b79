/*
 * Supplies VisualSimilarItemVM instances through the shared BaseItemViewModelFactory, whose
 * createInternal hook wraps each SimilarItemData in its own view model.
 */
package com.pelmebex.activities.visualsearch.presentation.viewmodel

import com.pelmebex.activities.presentation.vm.BaseItemViewModelFactory
import com.pelmebex.activities.visualsearch.presentation.model.SimilarItemData
import com.pelmebex.core.navigator.TargetDestinationHelper

import javax.inject.Inject

class VisualSimilarItemVMFactory @Inject constructor(val targetDestinationHelper: TargetDestinationHelper) :
        BaseItemViewModelFactory<SimilarItemData, VisualSimilarItemVM>() {
    /**
     * The item is the only input to the view model.
     */
    override fun createInternal(item: SimilarItemData) = VisualSimilarItemVM(item)
}
