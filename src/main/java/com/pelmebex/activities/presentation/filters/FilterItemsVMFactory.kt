/*
 * Contract for turning filter response data into view models: top-level entries get group
 * callbacks, while children come from either a list item or price data.
 */
package com.pelmebex.activities.presentation.filters

import com.pelmebex.activities.data.remote.responses.FilterInfoBase
import com.pelmebex.activities.data.remote.responses.FilterItem
import com.pelmebex.activities.data.remote.responses.PriceFilterInfo

interface FilterItemsVMFactory {
    fun create(item: FilterInfoBase, callbacks: FilterGroupVM.FilterGroupCallbacks): FilterVM
    fun createChild(item: FilterItem): FilterVM
    fun createChild(item: PriceFilterInfo): FilterVM
}
