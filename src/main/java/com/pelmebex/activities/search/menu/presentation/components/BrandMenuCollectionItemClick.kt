/*
 * Handles a click on an item in a brand menu collection. It first passes the item's menu type to
 * openAction, along with the catalog and edit callbacks, the navigator, a submenu action built
 * from the same item, brand and parent analytics id, and a handler that ignores GaEvents. It then
 * logs the click under the parent analytics id.
 */
package com.pelmebex.activities.search.menu.presentation.components

import com.pelmebex.activities.search.menu.domain.entity.CollectionType
import com.pelmebex.activities.search.menu.presentation.view.logCollectionClicked
import com.pelmebex.activities.search.menu.presentation.view.MenuItemUI
import com.pelmebex.activities.search.menu.presentation.view.ShopUI
import com.pelmebex.activities.search.newmenu.presentation.view.openAction
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.navigator.Navigator

internal class BrandMenuCollectionItemClick(
    val menuItem: MenuItemUI,
    val openCatalog: Function1<String, Unit>,
    val openEdit: Function1<String, Unit>,
    val navigator: Navigator,
    val analyticsHelper: AnalyticsHelper,
    val parentAnalyticsId: String,
    val collections: MenuItemUI.Collection,
    val openSubMenus: Function3<String, String, String, Unit>,
    val brand: ShopUI.Brand,
) : Function0<Unit> {

    override fun invoke() {
        openAction(menuItem.menuType, openCatalog, openEdit, BrandMenuCollectionSubMenuAction(openSubMenus, menuItem, brand, parentAnalyticsId), BrandMenuCollectionGaEventIgnore, navigator)
        // COLLECTION maps to "collections", and any other value maps to "featured". The value is
        // read from collections, not from menuItem.
        val collectionKind = if (collections.collectionType == CollectionType.COLLECTION) "collections" else "featured"
        (menuItem as MenuItemUI.Section).analyticId
        // The label comes from the section's gaEvent. menuItem must be a MenuItemUI.Section, or
        // these casts throw ClassCastException after openAction has already run.
        logCollectionClicked(analyticsHelper, parentAnalyticsId, collectionKind, (menuItem as MenuItemUI.Section).gaEvent.label)
    }
}
