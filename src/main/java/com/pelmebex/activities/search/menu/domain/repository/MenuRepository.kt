/*
 * Declares suspending, Result-wrapped lookups for the whole shop menu and for one menu entry by
 * id.
 */
package com.pelmebex.activities.search.menu.domain.repository

import com.pelmebex.activities.search.menu.domain.entity.NestedMenuItem

interface MenuRepository {

    suspend fun getMenu(): Result<List<NestedMenuItem.Shop>>

    suspend fun getSubBrand(menuId: String): Result<NestedMenuItem>
}
