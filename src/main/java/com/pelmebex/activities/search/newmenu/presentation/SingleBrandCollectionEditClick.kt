/*
 * When invoked, calls the navigator's navigateToNewEdit with the stored menu item.
 * SingleBrandCollectionClick supplies it to openAction as the openUrl target.
 */
package com.pelmebex.activities.search.newmenu.presentation

import com.pelmebex.activities.search.base.presentation.navigateToNewEdit
import com.pelmebex.activities.search.newmenu.domain.entity.MenuItem
import com.pelmebex.navigator.Navigator

internal class SingleBrandCollectionEditClick(
    private val navigator: Navigator,
    private val menuItem: MenuItem,
) : () -> Unit {
    override fun invoke() {
        navigator.navigateToNewEdit(menuItem)
    }
}
