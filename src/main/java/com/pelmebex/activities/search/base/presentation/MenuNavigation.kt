/*
 * Connects the menu feature to Compose navigation. menuGraph builds a nested graph keyed by
 * MenuGraph, starting at MenuGraph.Menu and holding a Submenu destination. The callbacks it
 * receives are handed straight to MenuRoute and SubMenusRoute, so the caller decides what each
 * action does. The Navigator extensions either push the typed Submenu route or open an edit
 * outside the graph. The private animation helpers fix every transition argument except the
 * durations and the outOfScreen flag.
 */
package com.pelmebex.activities.search.base.presentation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation

import com.pelmebex.activities.catalog.presentation.openCatalog
import com.pelmebex.activities.genesiswebviews.editorials.EditorialWebviewGenesisActivity
import com.pelmebex.activities.search.menu.presentation.MenuRoute
import com.pelmebex.activities.search.newmenu.domain.entity.EditType
import com.pelmebex.activities.search.newmenu.domain.entity.MenuItem
import com.pelmebex.activities.search.submenus.presentation.SubMenusRoute
import com.pelmebex.navigator.Navigator
import com.pelmebex.product.domain.model.Id
import com.pelmebex.ui.theme.motion.Curve

/**
 * The three values travel inside the typed Submenu route, and a null subbrand is passed along
 * unchanged.
 */
fun Navigator.navigateToSubmenu(menu: String, brand: String, subbrand: String?) {
    navigate(MenuGraph.Submenu(menu, brand, subbrand))
}

/**
 * Only NewEditItem values do anything, so any other MenuItem is silently ignored. INSPIRATIONAL
 * opens the catalog by catalogId with true, and every other edit type opens the editorial webview
 * with menu.url.
 */
fun Navigator.navigateToNewEdit(menu: MenuItem) {
    if (menu is MenuItem.NewEditItem) {
        if (menu.editType == EditType.INSPIRATIONAL) openCatalog(menu.catalogId, true) else
            with(EditorialWebviewGenesisActivity) { openGenesisEditorial(menu.url) }
    }
}

fun NavGraphBuilder.menuGraph(
    navController: NavController,
    onBackClick: () -> Unit,
    openSearch: (String) -> Unit,
    openEdit: (String) -> Unit,
    openSubMenus: (String, String, String?) -> Unit,
    openBarCodeScanner: () -> Unit,
    openCrossellingDetail: (Id) -> Unit,
) = navigation<MenuGraph>(
    startDestination = MenuGraph.Menu::class,
) {
    // Menu sets no enterTransition, so it keeps the default. It leaves with a 400/400 slide-out
    // and returns with a 300-slide, 100-fade slide-in, both using the default outOfScreen of true.
    composable<MenuGraph.Menu>(
        exitTransition = { slideOutFading(400, 400) },
        popEnterTransition = { slideInFading(300, 100) },
        popExitTransition = { slideOutFading(400, 400) },
    ) {
        MenuRoute(
            openSearch = openSearch,
            openEdit = openEdit,
            openSubMenus = openSubMenus,
            openBarCodeScanner = openBarCodeScanner,
            openCrosselingDetail = openCrossellingDetail,
        )
    }

    // Every Submenu transition passes false for outOfScreen. Enter and popEnter share 500/500,
    // while exit and popExit share 300/200.
    composable<MenuGraph.Submenu>(
        enterTransition = { slideInFading(500, 500, false) },
        exitTransition = { slideOutFading(300, 200, false) },
        popEnterTransition = { slideInFading(500, 500, false) },
        popExitTransition = { slideOutFading(300, 200, false) },
    ) {
        SubMenusRoute(
            openEdit = openEdit,
            onBackClick = onBackClick,
        )
    }
}

/**
 * Only the slide duration, fade duration and outOfScreen vary per call. The literal 30, Curve.calm
 * and 0 are passed the same way every time.
 */
private fun slideInFading(slideAnimationDuration: Int, fadingAnimationDuration: Int, outOfScreen: Boolean = true) =
    com.pelmebex.core.navigation.animations.slideInFading(
        slideAnimationDuration,
        30,
        Curve.calm,
        0,
        outOfScreen,
        fadingAnimationDuration,
    )

/**
 * This mirrors slideInFading above but passes 70 where that helper passes 30.
 */
private fun slideOutFading(slideAnimationDuration: Int, fadingAnimationDuration: Int, outOfScreen: Boolean = true) =
    com.pelmebex.core.navigation.animations.slideOutFading(
        slideAnimationDuration,
        70,
        Curve.calm,
        0,
        outOfScreen,
        fadingAnimationDuration,
    )
