/*
 * Holds no copy of the observable: the getter and setter both reach FavouritesVM.clickEvent, so
 * this class and DoneEditClickEventRef read and write the same property.
 */
package com.pelmebex.activities.favourites.presentation

import com.pelmebex.core.presentation.toolbar.options.ToolbarOptionVM
import io.reactivex.Observable

// Mutable reference to the view model's clickEvent property.
internal class EditModeClickEventRef(
    private val favouritesVM: FavouritesVM,
) {

    var value: Observable<out ToolbarOptionVM.ClickEvent>
        get() = favouritesVM.clickEvent
        set(value) {
            favouritesVM.clickEvent = value
        }
}
