/*
 * Wraps a menu item click as a no-argument callback. The item, navigation callbacks, brand, label
 * and navigator are captured when the row is built, then forwarded in the same order to
 * onMenuItemClick when invoked.
 */
package com.pelmebex.activities.search.newmenu.presentation

import com.pelmebex.activities.search.newmenu.domain.entity.MenuItem
import com.pelmebex.activities.search.newmenu.presentation.view.MenuInfoUI
import com.pelmebex.navigator.Navigator

internal class MenuInfoScreenLambda8(
    private val item: MenuItem?,
    private val openCatalog: (String) -> Unit,
    private val openEdit: (String) -> Unit,
    private val onSubMenuClicked: (MenuItem.GroupItem?) -> Unit?,
    private val openSubMenus: (String, String, String) -> Unit,
    private val brand: MenuInfoUI.SingleBrand?,
    private val label: String,
    private val navigator: Navigator?
) : Function0<Unit?> {
    /**
     * The item, brand and navigator may be null here, and handling null is left to
     * onMenuItemClick.
     */
    override operator fun invoke() {
        onMenuItemClick(
            this.item,
            this.openCatalog,
            this.openEdit,
            this.onSubMenuClicked,
            this.openSubMenus,
            this.brand,
            this.label,
            this.navigator
        )
    }
}
