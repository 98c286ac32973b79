/*
 * Shows a sub-menu screen. `SubMenusRoute` collects the view model's state and passes it to the
 * stateless `SubMenuScreen`, along with navigation, edit, back and retry callbacks.
 * `SubMenuScreen` picks what to draw from the state: on success a toolbar plus a list, on error an
 * empty state with retry, and a blank body while loading. In the list, tapping an entry first logs
 * an analytics event and then opens a catalog or an edit target, depending on the entry's menu
 * type.
 */
package com.pelmebex.activities.search.submenus.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.pelmebex.activities.catalog.presentation.openCatalog
import com.pelmebex.activities.error.EmptyState
import com.pelmebex.activities.search.menu.domain.entity.SingleMenuItem
import com.pelmebex.activities.search.menu.presentation.menuTestTag
import com.pelmebex.activities.search.menu.presentation.view.logSubMenuClicked
import com.pelmebex.activities.search.menu.presentation.view.logSubMenuClosed
import com.pelmebex.activities.search.submenus.presentation.components.SubMenuItem
import com.pelmebex.activities.search.submenus.presentation.components.SubMenuToolbar
import com.pelmebex.activities.search.submenus.presentation.view.SubMenuUI
import com.pelmebex.analytics.ui.rememberAnalyticsExtraData
import com.pelmebex.navigator.localNavigator
import com.pelmebex.ui.foundation.Scaffold
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.text.TextSpec

@Composable
internal fun SubMenusRoute(
    vm: SubMenusVM = hiltViewModel(),
    openEdit: (String) -> Unit,
    onBackClick: () -> Unit,
) {
    // Collection follows the lifecycle, so state updates are only observed while the screen is at
    // least started.
    val state by vm.state.collectAsStateWithLifecycle()
    // The navigator comes from a composition local, and only its bound `openCatalog` reference is
    // passed down, so the screen below never touches the navigator itself.
    val navigator = localNavigator.current

    // `SubMenuScreen` receives only plain state and lambdas, so it can be driven with any fixed
    // `SubMenuState` without a view model.
    SubMenuScreen(
        state = state,
        openSection = navigator::openCatalog,
        openEdit = openEdit,
        onBackClick = onBackClick,
        onRetry = vm::retry,
    )
}

@Composable
internal fun SubMenuScreen(
    state: SubMenuState,
    openSection: (String) -> Unit,
    openEdit: (String) -> Unit,
    onBackClick: () -> Unit,
    onRetry: () -> Unit,
) {
    Scaffold(
        topBar = {
            if (state is SubMenuState.Success) {
                val analyticsHelper = rememberAnalyticsExtraData()
                SubMenuToolbar(
                    subMenu = state.subMenuUI,
                    brand = state.breadcrumb,
                    onBackClick = {
                        analyticsHelper.logSubMenuClosed(
                            subbrand = state.subbrandSelected,
                            section = "${state.subMenuUI.gaEvent.label}_close",
                        )
                        onBackClick()
                    },
                )
            }
        },
        content = {
            when (state) {
                // The empty state fills the body and calls back into the view model's `retry`
                // through `onRetry`.
                SubMenuState.Error -> EmptyState(onRetry, Modifier.fillMaxSize())
                // While loading, the body is drawn empty.
                SubMenuState.Loading -> Unit
                is SubMenuState.Success -> {
                    SuccessfulSubMenus(
                        success = state,
                        openSection = openSection,
                        openEdit = openEdit,
                    )
                }
            }
        },
    )
}

@Composable
internal fun SuccessfulSubMenus(
    success: SubMenuState.Success,
    openSection: (String) -> Unit,
    openEdit: (String) -> Unit,
) {
    val analyticsHelper = rememberAnalyticsExtraData()
    val menus = success.subMenuUI.menus
    LazyColumn(
        modifier = Modifier.menuTestTag("navigation:subsections"),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(30.dp),
    ) {
        // The index counts every entry, expandable ones included, so test tags can skip numbers.
        // For example, if the second entry is expandable, the third entry is tagged `subsection_2`
        // and no `subsection_1` appears.
        itemsIndexed(menus) { index, searchMenu ->
            when (searchMenu) {
                is SubMenuUI.SingleSubMenu -> {
                    val title = searchMenu.title
                    // Promotion entries use the promotion accent colour; all others use the
                    // default accent.
                    val color = if (searchMenu.isPromotion) content.accent.promotion else content.accent

                    // The click handler logs first and navigates second. Menu types other than
                    // Catalog and Edit are still logged but open nothing.
                    SubMenuItem(
                        modifier = Modifier.menuTestTag("navigation:subsections:subsection_$index"),
                        text = title,
                        spec = TextSpec.Uppercase.M,
                        token = color,
                        onClick = {
                            analyticsHelper.logSubMenuClicked(
                                subbrand = success.subbrandSelected,
                                section = success.subMenuUI.parentAnalyticLabel,
                                subSection = searchMenu.gaEvent.label,
                            )
                            when (val singleMenuItem = searchMenu.menuType) {
                                is SingleMenuItem.Catalog -> openSection(singleMenuItem.catalogId)
                                is SingleMenuItem.Edit -> openEdit(singleMenuItem.url)
                                else -> Unit
                            }
                        },
                    )
                }

                // Expandable sub menus are not rendered
                is SubMenuUI.ExpandableSubMenu -> Unit
            }
        }
    }
}
