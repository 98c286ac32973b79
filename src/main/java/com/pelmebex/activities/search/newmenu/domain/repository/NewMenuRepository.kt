/*
 * Loads the full list of menu brands and reports failure through the returned Result.
 */
package com.pelmebex.activities.search.newmenu.domain.repository

import com.pelmebex.activities.search.newmenu.domain.entity.MenuBrand

interface NewMenuRepository {
    suspend fun getMenu(): Result<List<MenuBrand>>
}
