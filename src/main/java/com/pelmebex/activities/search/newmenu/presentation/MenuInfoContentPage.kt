/*
 * Renders one pager page of the menu. The page index is turned into a menu page model through the
 * tab state, and that model is drawn as either a single-brand or a multi-brand menu. Both branches
 * receive the same catalog, edit, submenu and recommendations callbacks. Each also gets a fade
 * modifier driven by the shared pager state, so pages change appearance as the pager scrolls.
 */
package com.pelmebex.activities.search.newmenu.presentation

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelmebex.activities.search.newmenu.domain.entity.MenuItem
import com.pelmebex.activities.search.newmenu.presentation.view.MenuInfoUI
import com.pelmebex.activities.search.newmenu.presentation.view.MenuTabState
import com.pelmebex.activities.search.newmenu.presentation.view.pageFade
import com.pelmebex.settings.domain.Brand

@Composable
internal fun PagerScope.MenuInfoContentPage(
    page: Int,
    tabState: MenuTabState,
    openCatalog: (String) -> Unit,
    openEdit: (String) -> Unit,
    openSubMenus: (String, String, String?) -> Unit,
    onSubMenuClicked: (MenuItem.GroupItem) -> Unit,
    recommendationsCarrousel: @Composable () -> Unit,
    state: MenuInfoUiState.Success,
    onSubBrandClicked: (Brand.Id) -> Unit
) {
    // The selected brand from the success state is passed only to the multi-brand branch, while
    // the single-brand branch gets the pager state directly.
    when (val menuPage = tabState.getPage(page)) {
        is MenuInfoUI.SingleBrand -> SingleBrandMenu(
            brand = menuPage,
            state = tabState.pagerState,
            openCatalog = openCatalog,
            openEdit = openEdit,
            openSubMenus = openSubMenus,
            onSubMenuClicked = onSubMenuClicked,
            modifier = Modifier.pageFade(tabState.pagerState, page),
            recommendationsCarrousel = recommendationsCarrousel
        )

        is MenuInfoUI.MultiBrand -> MultiBrandMenu(
            selectedBrand = state.selectedBrand,
            multibrand = menuPage,
            onSubBrandClicked = onSubBrandClicked,
            openCatalog = openCatalog,
            openEdit = openEdit,
            openSubMenus = openSubMenus,
            onSubMenuClicked = onSubMenuClicked,
            modifier = Modifier.pageFade(tabState.pagerState, page),
            recommendationsCarrousel = recommendationsCarrousel
        )
    }
}
