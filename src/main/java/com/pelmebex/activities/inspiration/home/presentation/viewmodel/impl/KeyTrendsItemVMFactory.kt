/*
 * Chooses the key-trends view model subclass from the domain item's runtime type, supplying the
 * navigation helper and tracker through Dagger lazy providers.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl

import com.pelmebex.activities.inspiration.home.domain.model.carousel.KeyTrendItem
import com.pelmebex.activities.presentation.vm.BaseItemViewModelFactory
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.navigator.TargetDestinationHelper
import dagger.Lazy
import javax.inject.Inject

class KeyTrendsItemVMFactory @Inject constructor(
    private val targetDestinationHelperLazy: Lazy<TargetDestinationHelper>,
    private val trackerLazy: Lazy<MangoTracker>,
) : BaseItemViewModelFactory<KeyTrendItem, KeyTrendsItemVM>() {
    /**
     * As a when expression without else, this compiles only if AllItems and DefaultItem cover
     * every KeyTrendItem. The first Lazy.get resolves each dependency, and later calls return that
     * same instance.
     */
    override fun createInternal(item: KeyTrendItem): KeyTrendsItemVM {
        return when (item) {
            is KeyTrendItem.AllItems -> {
                KeyTrendsItemVM.AllVM(
                    item,
                    targetDestinationHelperLazy.get(),
                    trackerLazy.get()
                )
            }
            is KeyTrendItem.DefaultItem -> {
                KeyTrendsItemVM.DefaultVM(
                    item,
                    targetDestinationHelperLazy.get(),
                    trackerLazy.get()
                )
            }
        }
    }
}
