/*
 * Submenu screen state: Success carries the group item, breadcrumb and brand id, while
 * EmptySubMenu carries nothing.
 */
package com.pelmebex.activities.search.base.newsubmenu

import com.pelmebex.activities.search.newmenu.domain.entity.MenuItem
import com.pelmebex.settings.domain.Brand

sealed class SubMenuUiState {
    data class Success(val breadcrumb: String, val brand: Brand.Id, val subMenu: MenuItem.GroupItem) : SubMenuUiState()
    data object EmptySubMenu : SubMenuUiState()
}
