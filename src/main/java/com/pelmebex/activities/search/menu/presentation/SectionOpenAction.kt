/*
 * Turns a section into a no-argument action that opens the sub-menus by the section's id.
 */
package com.pelmebex.activities.search.menu.presentation

import com.pelmebex.activities.search.menu.presentation.view.MenuItemUI

class SectionOpenAction( private val openSubMenus: (menuId: String) -> Unit, private val item: MenuItemUI.Section): () -> Unit {
    override fun invoke() = openSubMenus(item.id)
}
