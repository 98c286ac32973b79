/*
 * Maps each state in a module to its item's id, in the same order, and hands the whole list to
 * loadItems in one call.
 */
package com.pelmebex.activities.catalog.presentation.inspirational

import com.pelmebex.product.domain.model.Id

private class ModuleItemIdsLoader(
    private val loadItems: (ids: List<Id>) -> Unit,
    private val module: Inspirational,
) {
    fun loadIds() {
        val ids = module
            .states
            .map { it.item.id }
        loadItems(ids)
    }
}
