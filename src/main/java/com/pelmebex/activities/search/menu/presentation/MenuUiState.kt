/*
 * Models the menu screen as one of three states: a loaded Success snapshot with brand, tab,
 * sub-tab, shop, menu and recommendation data, or the Loading and Error singletons. Shared
 * accessors let callers read tabs without first checking which state is active.
 */
package com.pelmebex.activities.search.menu.presentation

import com.pelmebex.activities.search.menu.presentation.view.MenuItemUI
import com.pelmebex.activities.search.menu.presentation.view.ShopUI
import com.pelmebex.activities.search.newmenu.presentation.components.tabs.TabItem
import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.ui.manager.ItemState

sealed class MenuUiState {
    data class Success(
        val brandSelected: String = "she",
        val tabs: List<TabItem>,
        val subTabs: List<TabItem>,
        val newMenuList: List<ShopUI>,
        val tabSelected: Int = 0,
        val subBrandSelected: Int = 0,
        val menus : List<MenuItemUI>,
        val recommendationsList: List<ItemState<SimpleProductItem, SimpleItem>>,
        val isRefreshing: Boolean = false,
    ) : MenuUiState()

    data object Loading : MenuUiState()
    data object Error : MenuUiState()

    /**
     * Gives an empty list for Loading and Error, so UI code can draw tabs without a type check.
     */
    val tabsOrEmpty get() = (this as? Success)?.tabs ?: emptyList()
    val subTabsOrEmpty get() = (this as? Success)?.subTabs ?: emptyList()
}
