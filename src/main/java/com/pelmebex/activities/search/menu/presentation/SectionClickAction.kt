/*
 * Passes a tapped section's menu type to openAction along with four handlers, two of which are
 * built anew on each tap.
 */
package com.pelmebex.activities.search.menu.presentation

import com.pelmebex.activities.domain.model.GaEvent
import com.pelmebex.activities.search.menu.domain.entity.CollectionType
import com.pelmebex.activities.search.menu.presentation.view.MenuItemUI

class SectionClickAction(
    private val openCatalog: (title: String, categoryId: String, categoryPath: String, categoryLookup: String) -> Unit,
    private val openEdit: (url: String) -> Unit,
    private val openSubMenus: (menuId: String) -> Unit,
    private val collectionItemClicked: (collectionType: CollectionType, text: String) -> Unit,
    private val item: MenuItemUI,
    private val sendAnalytics: (event: GaEvent) -> Unit
): (MenuItemUI.Section) -> Unit{
    /**
     * Here item is the tapped section and shadows the field. The section goes to
     * SectionOpenAction, while this.item, the enclosing collection, goes to
     * CollectionItemClickAction.
     */
    override fun invoke(item: MenuItemUI.Section) {
        openAction(
            item.menuType,
            openCatalog,
            openEdit,
            SectionOpenAction(openSubMenus, item),
            CollectionItemClickAction(
                collectionItemClicked,
                this.item,
                sendAnalytics
            )
            )
    }
}
