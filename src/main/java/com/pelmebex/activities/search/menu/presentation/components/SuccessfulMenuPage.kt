/*
 * Renders one page of the menu pager once menu data has loaded. The class is a composable pager
 * page lambda: for each page index it takes the matching entry of newMenuList and dispatches on
 * its ShopUI kind, giving single-brand entries BrandMenu and multibrand entries MultibrandMenu.
 * Both kinds are faded by the pager's scroll position through pageFade.
 */
package com.pelmebex.activities.search.menu.presentation.components

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.pelmebex.activities.search.menu.presentation.MenuUiState
import com.pelmebex.activities.search.menu.presentation.view.ShopUI
import com.pelmebex.activities.search.newmenu.presentation.view.pageFade

internal class SuccessfulMenuPage(
    private val state: MenuUiState.Success,
    private val pagerState: PagerState,
    private val openCatalog: (String) -> Unit,
    private val openEdit: (String) -> Unit,
    private val openSubMenus: (String, String, String) -> Unit,
    private val recommendationsCarrousel: @Composable () -> Unit,
    private val onSubBrandClicked: (Int) -> Unit,
) : @Composable PagerScope.(index: Int) -> Unit {

    @Composable
    override fun invoke(scope: PagerScope, index: Int) {
        // The lookup throws if index is outside newMenuList.
        val item = state.newMenuList[index]
        // Sub-tabs and the selected sub-brand come from the shared success state rather than from
        // the item, so every multibrand page shows the same tab list and the same selection.
        when (item) {
            is ShopUI.Brand -> BrandMenu(
                shopUI = item,
                pagerState = pagerState,
                openCatalog = openCatalog,
                openEdit = openEdit,
                openSubMenus = openSubMenus,
                modifier = Modifier.pageFade(pagerState, index),
                recommendationsCarrousel = recommendationsCarrousel,
            )

            is ShopUI.Multibrand -> MultibrandMenu(
                shopUI = item,
                subTabs = state.subTabsOrEmpty,
                selectedIndex = state.subBrandSelected,
                onSubBrandClicked = onSubBrandClicked,
                openCatalog = openCatalog,
                openEdit = openEdit,
                openSubMenus = openSubMenus,
                modifier = Modifier.pageFade(pagerState, index),
                recommendationsCarrousel = recommendationsCarrousel,
            )
        }
    }
}
