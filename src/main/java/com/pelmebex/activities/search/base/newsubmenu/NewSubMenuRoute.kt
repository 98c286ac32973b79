/*
 * Shows a sub-menu screen driven by MenuViewModel's subMenuState: a Success state renders a
 * scaffold whose toolbar and item list come from that state, and the full-screen loader is visible
 * only while the state is EmptySubMenu. Back presses and item clicks each log an analytics event
 * first and then run their callback, with item clicks handed to openAction together with the
 * catalog, edit and navigator routes.
 */
package com.pelmebex.activities.search.base.newsubmenu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmebex.activities.catalog.presentation.openCatalog
import com.pelmebex.activities.search.base.presentation.navigateToNewEdit
import com.pelmebex.activities.search.menu.presentation.menuTestTag
import com.pelmebex.activities.search.menu.presentation.view.logSubMenuClicked
import com.pelmebex.activities.search.menu.presentation.view.logSubMenuClosed
import com.pelmebex.activities.search.newmenu.presentation.MenuViewModel
import com.pelmebex.activities.search.newmenu.presentation.view.openAction
import com.pelmebex.activities.search.submenus.presentation.components.NewSubMenuToolbar
import com.pelmebex.activities.search.submenus.presentation.components.SubMenuItem
import com.pelmebex.analytics.ui.rememberAnalyticsExtraData
import com.pelmebex.navigator.localNavigator
import com.pelmebex.settings.domain.SubBrand
import com.pelmebex.ui.foundation.Scaffold
import com.pelmebex.ui.foundation.loaders.FullScreenAnimatedLoader
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun NewSubMenusRoute(
    model: MenuViewModel = hiltViewModel(),
    openEdit: (String) -> Unit,
    onBackClick: () -> Unit
) {
    // Collection pauses when the lifecycle drops below STARTED, so the state is only observed
    // while the screen is visible.
    val state = model.subMenuState.collectAsStateWithLifecycle()
    val navigator = localNavigator.current
    val uiState = state.value
    // Only Success draws the screen; any other state leaves just the loader composable here.
    if (uiState is SubMenuUiState.Success) {
        // Keyed on navigator so the same lambda instance survives recompositions and is rebuilt
        // only when the navigator changes.
        val openCatalog = remember(navigator) { { catalogId: String -> navigator.openCatalog(catalogId) } }
        SubMenuScreen(
            uiState,
            openCatalog,
            openEdit,
            onBackClick
        )
    }
    // Composed in every state, but visible only for EmptySubMenu.
    FullScreenAnimatedLoader(
        visible = state.value is SubMenuUiState.EmptySubMenu
    )
}

@Composable
private fun SubMenuScreen(
    state: SubMenuUiState.Success,
    openCatalog: (String) -> Unit,
    openEdit: (String) -> Unit,
    onBackClick: () -> Unit
) {
    Scaffold(
        topBar = {
            val analyticsHelper = rememberAnalyticsExtraData()
            NewSubMenuToolbar(
                title = state.subMenu.title,
                brand = state.breadcrumb,
                onBackClick = remember(state, analyticsHelper, onBackClick) { {
                    // The brand id is sent only when brand is SubBrand.Id, otherwise null; an
                    // analyticId of "shoes" logs "shoes_close".
                    analyticsHelper.logSubMenuClosed(
                        if (state.brand is SubBrand.Id) state.brand.id else null,
                        state.subMenu.analyticId + "_close"
                    )
                    // Runs after logging, so the close event is recorded before navigating back.
                    onBackClick()
                } }
            )
        },
        content = {
            SubMenuContent(state, openCatalog, openEdit)
        }
    )
}

@Composable
fun SubMenuContent(
    state: SubMenuUiState.Success,
    openCatalog: (String) -> Unit,
    openEdit: (String) -> Unit
) {
    val analyticsHelper = rememberAnalyticsExtraData()
    val navigator = localNavigator.current
    val subMenu = state.subMenu
    // Tag used to find the list in UI tests; each row adds its index below.
    LazyColumn(
        Modifier.menuTestTag("navigation:subsections"),
        verticalArrangement = Arrangement.spacedBy(30.dp),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 24.dp)
    ) {
        // The index only builds the row test tag, so the third item is tagged
        // "navigation:subsections:subsection_2".
        itemsIndexed(state.subMenu.menuItems) { index, it ->
            SubMenuItem(
                text = it.title,
                token = if (it.isPromotion) content.accent.promotion else content.accent,
                modifier = Modifier.menuTestTag("navigation:subsections:subsection_$index"),
                spec = TextSpec.Uppercase.M,
                onClick = remember(
                    analyticsHelper,
                    state,
                    state.subMenu,
                    it,
                    openCatalog,
                    openEdit,
                    navigator
                ) { {
                    // Logs the brand id with both the sub-menu and item analytic ids before the
                    // item's action runs.
                    analyticsHelper.logSubMenuClicked(
                        state.brand.id,
                        subMenu.analyticId,
                        it.analyticId
                    )
                    // openAction gets the catalog and edit callbacks, a no-op third argument, and
                    // a lambda that navigates to the new edit for this item.
                    it.openAction(openCatalog, openEdit, {}, { navigator.navigateToNewEdit(it) })
                } }
            )
        }
    }
}
