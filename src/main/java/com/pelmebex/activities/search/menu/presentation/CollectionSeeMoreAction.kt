/*
 * Handles the see-more tap of a collection: it reports the collection type, then opens the
 * sub-menus whose id is the collection's id.
 */
package com.pelmebex.activities.search.menu.presentation

import com.pelmebex.activities.search.menu.domain.entity.CollectionType
import com.pelmebex.activities.search.menu.presentation.view.MenuItemUI

class CollectionSeeMoreAction(
    private val seeMoreClicked: (collectionType: CollectionType) -> Unit,
    private val item: MenuItemUI,
    private val openSubMenus: (subMenuId: String) -> Unit
): () -> Unit {
    override fun invoke() {
        // Both calls cast item, so a non-collection item throws here.
        seeMoreClicked.invoke((item as MenuItemUI.Collection).collectionType)
        openSubMenus.invoke((item as MenuItemUI.Collection).id)
    }
}
