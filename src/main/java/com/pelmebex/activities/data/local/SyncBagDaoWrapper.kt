/*
 * Exposes blocking bag storage operations: adding a garment, counting and listing items filtered
 * by ShoppingBagQueryParams, and applying StatusUpdateCommand lists.
 */
package com.pelmebex.activities.data.local

import com.pelmebex.core.domain.model.garment.BagGarment
import com.pelmebex.core.domain.model.garment.ExtendedGarment

interface SyncBagDaoWrapper {
    fun addToBagSync(garment: ExtendedGarment)
    fun countItemsSync(queryParams: ShoppingBagQueryParams): Long
    fun getItemsSync(queryParams: ShoppingBagQueryParams): List<BagGarment>
    fun editItemsStatusesSync(changeSet: List<StatusUpdateCommand>)
}
