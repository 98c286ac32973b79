/*
 * Forwards each toolbar option click event unchanged to FavouritesVM.clickEdit, exposing it as a
 * plain (ClickEvent) -> Unit function.
 */
package com.pelmebex.activities.favourites.presentation

import com.pelmebex.core.presentation.toolbar.options.ToolbarOptionVM

internal class ClickEditHandler(
    private val favouritesVM: FavouritesVM,
) : (ToolbarOptionVM.ClickEvent) -> Unit {

    override operator fun invoke(clickEvent: ToolbarOptionVM.ClickEvent) {
        favouritesVM.clickEdit(clickEvent)
    }
}
