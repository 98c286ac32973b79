/*
 * Builds filter view models. Groups receive this factory so they can build their own children,
 * standard filter values become selectable items sharing uiSupport, and price filters become a
 * price row fed by the container and the hideSortOptions flag.
 */
package com.pelmebex.activities.presentation.filters.impl

import android.content.Context
import com.pelmebex.activities.data.remote.responses.FilterInfoBase
import com.pelmebex.activities.data.remote.responses.FilterItem
import com.pelmebex.activities.data.remote.responses.PriceFilterInfo
import com.pelmebex.activities.domain.model.FilterContainerUISupport
import com.pelmebex.activities.presentation.filters.FilterGroupVM
import com.pelmebex.activities.presentation.filters.FilterItemsVMFactory
import com.pelmebex.activities.presentation.filters.FilterOptions
import com.pelmebex.activities.presentation.filters.FilterVM

class FilterFactoryImpl(private val context: Context,
                                 private val options: FilterOptions,
                                 private val uiSupport: FilterContainerUISupport) : FilterItemsVMFactory {

    override fun create(item: FilterInfoBase, callbacks: FilterGroupVM.FilterGroupCallbacks): FilterVM = FilterGroupImplVM(context, options, item, this, callbacks)

    override fun createChild(item: FilterItem): FilterVM =  FilterItemImplVM(item, uiSupport)

    /**
     * The createChild overload is chosen at compile time from the argument's static type.
     */
    override fun createChild(item: PriceFilterInfo): FilterVM =  FilterPriceImplVM(options.filterContainer, options.hideSortOptions, item, uiSupport)
}
