/*
 * Opens a section's submenus by passing its id, the brand title and the parent analytics id to
 * openSubMenus.
 */
package com.pelmebex.activities.search.menu.presentation.components

import com.pelmebex.activities.search.menu.presentation.view.MenuItemUI
import com.pelmebex.activities.search.menu.presentation.view.ShopUI

internal class BrandMenuCollectionSubMenuAction(
    val openSubMenus: Function3<String, String, String, Unit>,
    val menuItem: MenuItemUI,
    val brand: ShopUI.Brand,
    val parentAnalyticsId: String,
) : Function0<Unit> {

    override fun invoke() {
        // This throws ClassCastException if menuItem is not a MenuItemUI.Section.
        openSubMenus.invoke((menuItem as MenuItemUI.Section).id, brand.title, parentAnalyticsId)
    }
}
