/*
 * Pure functions that turn a list of shops and selected tab indices into a MenuUiState for the
 * menu screen. calculateMenuTabInfo first builds a TabsState from the indices. calculate then
 * combines the shop list, that TabsState and recommendations into Success, and the two-argument
 * calculate swaps in Error when a failure is flagged. Both read the list by tabSelected, so the
 * TabsState should come from the same list.
 */
package com.pelmebex.activities.search.menu.presentation

import com.pelmebex.activities.search.menu.domain.entity.NestedMenuItem
import com.pelmebex.activities.search.menu.presentation.view.MenuItemUI
import com.pelmebex.activities.search.menu.presentation.view.ShopUI
import com.pelmebex.activities.search.menu.presentation.view.toMenuItemUI
import com.pelmebex.activities.search.menu.presentation.view.toShopUI
import com.pelmebex.activities.search.newmenu.presentation.components.tabs.TabItem
import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.product.ui.manager.ItemState

internal fun calculate(
    menuList: List<NestedMenuItem.Shop>,
    isLoading: Boolean,
    tabsState: TabsState,
    recommendationsList: List<ItemState<SimpleProductItem, SimpleItem>> = emptyList(),
): MenuUiState {
    // An empty shop list gives Loading even when isLoading is false, so tab state and
    // recommendations are dropped until shops arrive.
    return if (menuList.isEmpty()) {
        MenuUiState.Loading
    } else {
        // isLoading becomes isRefreshing, so a reload with shops present keeps showing the menu.
        MenuUiState.Success(
            brandSelected = tabsState.brandSelected,
            tabs = tabsState.tabs,
            subTabs = tabsState.subTabs,
            newMenuList = menuList.map { it.toShopUI() },
            tabSelected = tabsState.tabSelected,
            subBrandSelected = tabsState.subTabSelected,
            menus = calculateMenuType(menuList, tabsState.tabSelected),
            recommendationsList = recommendationsList,
            isRefreshing = isLoading
        )
    }
}

internal fun calculateMenuTabInfo(
    menuList: List<NestedMenuItem.Shop>,
    tabSelected: Int,
    subTabSelected: Int,
): TabsState {
    // brandSelected and subTabs both index menuList by tabSelected, so an empty list or an
    // out-of-range index throws.
    return TabsState(
        brandSelected = calculateBrandSelected(menuList, tabSelected),
        tabSelected = tabSelected,
        subTabSelected = subTabSelected,
        tabs = calculateTabs(menuList, tabSelected),
        subTabs = calculateSubTabs(
            menuList,
            tabSelected,
            subTabSelected
        )
    )
}

internal fun calculate(
    hasError: Boolean,
    viewState: MenuUiState
): MenuUiState {
    // The error flag overrides any state, Success included.
    return if (hasError) {
        MenuUiState.Error
    } else {
        viewState
    }
}

private fun calculateTabs(
    menuList: List<NestedMenuItem.Shop>,
    tabSelected: Int,
): List<TabItem> {
    // Three shops with tabSelected 1 give isSelected flags false, true, false.
    return menuList.mapIndexed { index, it ->
        TabItem(
            it.id,
            it.title,
            it.gaEvent,
            isSelected = index == tabSelected
        )
    }
}

private fun calculateSubTabs(
    menuList: List<NestedMenuItem.Shop>,
    tabSelected: Int,
    subTabSelected: Int
): List<TabItem> {
    return menuList[tabSelected].toShopUI().createSubTabs(subTabSelected)
}

/**
 * Only a Multibrand shop has sub tabs, one per brand. An out-of-range subTabSelected leaves none
 * selected.
 */
private fun ShopUI.createSubTabs(subTabSelected: Int): List<TabItem> = when (this) {
    is ShopUI.Multibrand -> this.brands.mapIndexed { index, it ->
        TabItem(
            it.id,
            it.title,
            it.gaEvent,
            isSelected = index == subTabSelected
        )
    }

    else -> emptyList()
}

// Any failure while mapping the selected tab yields an empty menu.
private fun calculateMenuType(
    menus: List<NestedMenuItem.Shop>,
    tabSelected: Int
): List<MenuItemUI> {
    return kotlin.runCatching {
        menus[tabSelected].toMenuItemUI()
    }.getOrDefault(emptyList())
}

private fun calculateBrandSelected(
    menus: List<NestedMenuItem.Shop>,
    tabSelected: Int
): String {
    return menus[tabSelected].id
}
