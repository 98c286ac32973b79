/*
 * Handles a tap on an item of a single-brand featured carousel. The item's openAction receives the
 * catalog and edit callbacks unchanged, a SingleBrandFeaturedSubMenuClick as the sub-menu target
 * and a SingleBrandFeaturedEditClick as the URL target. openAction chooses among them. Afterwards
 * the click is logged with the parent analytics id, the featured carousel's type and the item's
 * analytic id.
 */
package com.pelmebex.activities.search.newmenu.presentation

import com.pelmebex.activities.search.menu.presentation.view.logCollectionClicked
import com.pelmebex.activities.search.newmenu.domain.entity.MenuItem
import com.pelmebex.activities.search.newmenu.presentation.view.MenuInfoUI
import com.pelmebex.activities.search.newmenu.presentation.view.openAction
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.navigator.Navigator

internal class SingleBrandFeaturedClick(
    private val menuItem: MenuItem,
    private val openCatalog: (String) -> Unit,
    private val openEdit: (String) -> Unit,
    private val analyticsHelper: AnalyticsHelper,
    private val parentAnalyticsId: String,
    private val featured: MenuItem.CarouselItem,
    private val onSubMenuClicked: (MenuItem.GroupItem) -> Unit,
    private val openSubMenus: (String, String, String) -> Unit,
    private val brand: MenuInfoUI.SingleBrand,
    private val navigator: Navigator,
) : () -> Unit {
    override fun invoke() {
        menuItem.openAction(
            openCatalog = openCatalog,
            openEdit = openEdit,
            openSubMenu = SingleBrandFeaturedSubMenuClick(
                menuItem = menuItem,
                onSubMenuClicked = onSubMenuClicked,
                openSubMenus = openSubMenus,
                brand = brand,
                parentAnalyticsId = parentAnalyticsId
            ),
            openUrl = SingleBrandFeaturedEditClick(
                menuItem = menuItem,
                navigator = navigator
            )
        )
        // This runs after openAction returns, whichever target was chosen. The type logged comes
        // from the featured carousel passed in, not from the tapped item.
        analyticsHelper.logCollectionClicked(
            parentAnalyticsId,
            featured.carouselType.type,
            menuItem.analyticId
        )
    }
}
