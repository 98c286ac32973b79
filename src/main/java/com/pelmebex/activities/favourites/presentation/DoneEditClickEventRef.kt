/*
 * Exposes the view model's clickEvent observable as a read-write value. It keeps no state of its
 * own, so every read and write goes straight to FavouritesVM.
 */
package com.pelmebex.activities.favourites.presentation

import com.pelmebex.core.presentation.toolbar.options.ToolbarOptionVM
import io.reactivex.Observable

// Mutable reference to the view model's clickEvent property.
internal class DoneEditClickEventRef(
    private val favouritesVM: FavouritesVM,
) {

    var value: Observable<out ToolbarOptionVM.ClickEvent>
        get() = favouritesVM.clickEvent
        set(value) {
            favouritesVM.clickEvent = value
        }
}
