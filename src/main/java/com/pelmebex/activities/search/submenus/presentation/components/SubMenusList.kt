/*
 * Shows a parent submenu's entries as a scrolling list in which expandable entries open into a
 * list of their children and single entries navigate when tapped. One piece of composition state
 * holds the id of the expanded entry, so opening one entry closes any other. Tapping a single
 * entry first sends analytics and then calls onClick with that entry's menu type. Entries of any
 * other kind draw nothing.
 */
package com.pelmebex.activities.search.submenus.presentation.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.search.menu.domain.entity.MenuType
import com.pelmebex.activities.search.menu.domain.entity.SingleMenuItem
import com.pelmebex.activities.search.submenus.presentation.view.SubMenuUI
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.text.TextSpec
import com.pelmebex.ui.utils.getColorByStringWithDefault

/**
 * Value stored in expandedItem when no entry is expanded.
 */
private const val NON_EXPANDABLE_ITEM = ""

@Composable
fun SubMenusList(
    parentSubMenu: SubMenuUI,
    onClick: (MenuType) -> Unit,
    subMenuAnalytics: (action: String, label: String, subNavBarNames: String?) -> Unit
) {
    // Holds the id of the one expanded entry, kept across recompositions by remember.
    var expandedItem by remember { mutableStateOf(NON_EXPANDABLE_ITEM) }
    val currentMenu = parentSubMenu.menus

    LazyColumn(modifier = Modifier.testTag("search:subcategoryList")) {
        // Each row is keyed by its entry's toString() value, so Compose ties a row's state to that
        // entry rather than to its position.
        items(
            currentMenu,
            key = { it.toString() }
        ) { subMenu ->
            when (subMenu) {
                is SubMenuUI.ExpandableSubMenu -> {
                    // Collection entries report their own analyticLabel, and every other
                    // expandable kind reports its gaEvent label.
                    val label = when (subMenu) {
                        is SubMenuUI.ExpandableSubMenu.Collection -> subMenu.analyticLabel
                        else -> subMenu.gaEvent.label
                    }
                    // The child list keeps only children whose menuType is a SingleMenuItem and
                    // whose title is not empty.
                    SubMenuExpandableItem(
                        modifier = Modifier
                            .testTag("search:subcategory"),
                        expanded = expandedItem == subMenu.id,
                        // -1 means the menu has no title resource
                        text = if (subMenu.titleResource != -1) {
                            stringResource(subMenu.titleResource)
                        } else {
                            // Used when no title resource is set.
                            subMenu.title
                        },
                        parentLabelAnalytics = label,
                        fontColor = subMenu.fontColor,
                        childList = subMenu.menus.filter { it.menuType is SingleMenuItem && it.title.isNotEmpty() },
                        onClick = onClick,
                        onExpand = {
                            expandedItem = if (subMenu.id == expandedItem) {
                                // Tapping the entry that is already open collapses it, while
                                // tapping a different entry stores that entry's id, which also
                                // closes the entry that was open.
                                NON_EXPANDABLE_ITEM
                            } else {
                                subMenu.id
                            }
                        },
                        subMenuAnalytics = subMenuAnalytics
                    )
                }
                is SubMenuUI.SingleSubMenu -> {
                    // Bold entries use the Regular text spec and the others use Light; the
                    // fontColor string falls back to content.default.
                    SubMenuItem(
                        modifier = Modifier
                            .padding(vertical = 16.dp)
                            .testTag("search:subcategory"),
                        text = subMenu.title,
                        spec = if (subMenu.isBold) TextSpec.Body.M.Regular else TextSpec.Body.M.Light,
                        token = getColorByStringWithDefault(subMenu.fontColor, content.default),
                        onClick = {
                            if (parentSubMenu.isSubBrand) {
                                // For a sub-brand, the entry's own label is the label and no
                                // nav-bar name is sent.
                                subMenuAnalytics(
                                    subMenu.gaEvent.action,
                                    subMenu.gaEvent.label,
                                    null
                                )
                            } else {
                                // Otherwise the parent's label becomes the label and the entry's
                                // label is passed as subNavBarNames, for example ("tap", parent
                                // label, entry label).
                                subMenuAnalytics(
                                    subMenu.gaEvent.action,
                                    parentSubMenu.parentAnalyticLabel,
                                    subMenu.gaEvent.label
                                )
                            }
                            onClick(subMenu.menuType)
                        }
                    )
                }
                else -> {
                    // Not supported
                }
            }
        }
    }
}
