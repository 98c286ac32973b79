/*
 * Wires the search menu screen to its view model. It collects the state and selected tab index
 * with lifecycle awareness and passes both to MenuScreen. Screen events go either to view model
 * methods or to caller-supplied navigation callbacks. It also reports a screen view and syncs
 * analytics when the route leaves composition.
 */
package com.pelmebex.activities.search.menu.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmebex.activities.catalog.presentation.openCatalog
import com.pelmebex.activities.search.menu.presentation.components.MenuScreen
import com.pelmebex.analytics.ui.TrackScreenView
import com.pelmebex.analytics.ui.localMangoAnalytics
import com.pelmebex.navigator.localNavigator
import com.pelmebex.product.domain.model.Id
import com.pelmebex.ui.foundation.lazylist.rememberLazyListState

/**
 * Prefixes every tag with "menu:", so a value of "tab" yields the test tag "menu:tab".
 */
fun Modifier.menuTestTag(value: String): Modifier = testTag("menu:$value")

@Composable
fun MenuRoute(
    vm: MenuVM = hiltViewModel(),
    openSearch: (String) -> Unit,
    openEdit: (String) -> Unit,
    openSubMenus: (String, String, String?) -> Unit,
    openBarCodeScanner: () -> Unit,
    openCrosselingDetail: (Id) -> Unit,
) {
    val state = vm.state.collectAsStateWithLifecycle()
    val tabSelected = vm.tabIndexSelected.collectAsStateWithLifecycle()
    val navigator = localNavigator.current
    val analyticsProvider = localMangoAnalytics.current
    // The list position is reset whenever the selected tab changes
    val lazyListState = rememberLazyListState(arrayOf(tabSelected.value))

    TrackScreenView("tab-search")

    // Keyed on Unit, so the effect starts once per entry into composition and its dispose block
    // runs only when the route leaves.
    DisposableEffect(Unit) {
        onDispose {
            analyticsProvider.sync()
        }
    }
    // The search lambda reads state.value at click time, so it passes the brand or sub-brand
    // selected then; the scanner lambda notifies the view model before navigating.
    MenuScreen(
        state = state.value,
        listState = lazyListState,
        openSearch = { openSearch(state.value.selectedBrandOrSubBrand) },
        openCatalog = navigator::openCatalog,
        openEdit = openEdit,
        openSubMenus = openSubMenus,
        onTabClicked = vm::onTabClicked,
        onSubBrandClicked = vm::onSubBrandClicked,
        onRefresh = vm::refresh,
        onRetry = vm::retry,
        openBarCodeScanner = {
            vm.scannerOpened()
            openBarCodeScanner()
        },
        loadRecommendationItems = vm::loadRecommendationProducts,
        onCrosselingItemClick = openCrosselingDetail
    )
}
