/*
 * Creates an ItemCollectionVM for each SectionMenuItem and hands it the analytics tracker;
 * ListComponentViewModel looks up this factory and hooks each created item's clicks.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation

import com.pelmebex.activities.inspiration.product.discover.domain.model.SectionMenuItem
import com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel.ItemCollectionVM
import com.pelmebex.activities.presentation.vm.BaseItemViewModelFactory
import com.pelmebex.core.analytic.MangoTracker
import dagger.Lazy
import javax.inject.Inject

class MenuModuleItemFactory @Inject constructor(
    private val trackerLazy: Lazy<MangoTracker>,
) : BaseItemViewModelFactory<SectionMenuItem, ItemCollectionVM>() {

    /**
     * Through Lazy, the tracker is resolved only when the first item is built.
     */
    override fun createInternal(item: SectionMenuItem): ItemCollectionVM =
        ItemCollectionVM(
            item = item,
            tracker = trackerLazy.get(),
        )

}
