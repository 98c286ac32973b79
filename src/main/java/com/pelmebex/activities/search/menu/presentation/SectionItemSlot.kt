/*
 * Shows a menu section row as a lazy list item and sends its tap through the shared openAction
 * helper. Depending on the item's menu type, that helper can open the catalog, the edit screen or
 * the section's sub-menus. It also reports the click twice: as a label to the screen and as the
 * full analytics event.
 */
package com.pelmebex.activities.search.menu.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import com.pelmebex.activities.domain.model.GaEvent
import com.pelmebex.activities.search.menu.presentation.components.SectionItem
import com.pelmebex.activities.search.menu.presentation.view.MenuItemUI

internal class SectionItemSlot(
    private val height: Dp,
    private val item: MenuItemUI,
    private val openBottomSheet: (@Composable () -> Unit) -> Unit,
    private val openCatalog: (String, String, String, String) -> Unit,
    private val openEdit: (String) -> Unit,
    private val openSubMenus: (String) -> Unit,
    private val sectionItemClicked: (String) -> Unit,
    private val sendAnalytics: (GaEvent) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The item must be a MenuItemUI.Section, or the cast throws. The sub-menu lambda reads the
        // section id only when it is invoked.
        SectionItem(
            modifier = Modifier
                .testTag("search:category"),
            height = height,
            item = item as MenuItemUI.Section,
            openAction = { openAction(item.menuType, openCatalog, openEdit, { openSubMenus((item as MenuItemUI.Section).id) }) { gaEvent ->
                sectionItemClicked(gaEvent.label)
                // The label goes to sectionItemClicked first, and then the whole event goes to
                // sendAnalytics.
                sendAnalytics(gaEvent)
            } },
            openBottomSheet = openBottomSheet,
        )
    }
}
