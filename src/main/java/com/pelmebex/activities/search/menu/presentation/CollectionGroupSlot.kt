/*
 * Draws one collection menu entry as a CollectionGroup inside a lazy list row and wires its
 * actions to callback objects. A see-more tap goes through CollectionSeeMoreAction, and a tap on a
 * section goes through SectionClickAction; both are built from the callbacks this slot holds. Each
 * of them, and the call here, casts item to MenuItemUI.Collection, so the slot works only when it
 * is given a collection item.
 */
package com.pelmebex.activities.search.menu.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.domain.model.GaEvent
import com.pelmebex.activities.search.menu.domain.entity.CollectionType
import com.pelmebex.activities.search.menu.presentation.components.collectiongroup.CollectionGroup
import com.pelmebex.activities.search.menu.presentation.view.MenuItemUI

class CollectionGroupSlot(
    private val item: MenuItemUI,
    private val seeMoreClicked: (collectionType: CollectionType) -> Unit,
    private val openSubMenus: (subMenuId: String) -> Unit,
    private val openCatalog: (title: String, categoryId: String, categoryPath: String, categoryLookup: String) -> Unit,
    private val openEdit: (url: String) -> Unit,
    private val collectionItemClicked: (collectionType: CollectionType, idCollection: String) -> Unit,
    private val sendAnalytics: (event: GaEvent) -> Unit,
){
    /**
     * Declared as an extension on LazyItemScope, so it can be called only from inside a lazy list
     * item block.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        CollectionGroup(
            modifier = Modifier
                .testTag("list_component_title")
                .padding(top = 40.dp)
                .padding(horizontal = 8.dp),
            item = item as MenuItemUI.Collection,
            onSeeMoreClicked = CollectionSeeMoreAction(
                seeMoreClicked,
                item,
                openSubMenus
            ),
            onClick = SectionClickAction(
                openCatalog,
                openEdit,
                openSubMenus,
                collectionItemClicked,
                item,
                sendAnalytics
            )
        )
    }
}
