/*
 * Wraps a menu item click as a no-argument function. Its invoke forwards the item, both open
 * callbacks, the navigator, openSubMenus, the brand, the parent analytics id and the analytics
 * helper to menuItemClick in field order, and returns what it gives back.
 */
package com.pelmebex.activities.search.menu.presentation.components

import com.pelmebex.activities.search.menu.presentation.view.MenuItemUI
import com.pelmebex.activities.search.menu.presentation.view.ShopUI
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.navigator.Navigator

class MenuScreenKtExternalSyntheticLambda4(
    val menuItem: MenuItemUI,
    val openCatalog: Function1<String, Unit>,
    val openEdit: Function1<String, Unit>,
    val navigator: Navigator,
    val openSubMenus: Function3<String, String, String, Unit>,
    val brand: ShopUI.Brand,
    val parentAnalyticsId: String,
    val analyticsHelper: AnalyticsHelper,
) : Function0<Any?> {

    override fun invoke(): Any? {
        return menuItemClick(menuItem, openCatalog, openEdit, navigator, openSubMenus, brand, parentAnalyticsId, analyticsHelper)
    }
}
