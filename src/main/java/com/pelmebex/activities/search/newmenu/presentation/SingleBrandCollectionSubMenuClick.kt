/*
 * Opens a sub-menu for the stored item. A group item is first reported through onSubMenuClicked.
 * Then openSubMenus is called for any item with its id, the brand title and the parent analytics
 * id.
 */
package com.pelmebex.activities.search.newmenu.presentation

import com.pelmebex.activities.search.newmenu.domain.entity.MenuItem
import com.pelmebex.activities.search.newmenu.presentation.view.MenuInfoUI

internal class SingleBrandCollectionSubMenuClick(
    private val menuItem: MenuItem,
    private val onSubMenuClicked: (MenuItem.GroupItem) -> Unit,
    private val openSubMenus: (String, String, String) -> Unit,
    private val brand: MenuInfoUI.SingleBrand,
    private val parentAnalyticsId: String,
) : () -> Unit {
    override fun invoke() {
        if (menuItem is MenuItem.GroupItem) {
            onSubMenuClicked(menuItem)
        }
        openSubMenus(menuItem.id, brand.title, parentAnalyticsId)
    }
}
