package com.pelmebex.activities.core.presentation.toolbar.options

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.pelmebex.activities.R
import com.pelmebex.activities.core.bindingadapter.Simple

import io.reactivex.Observable

import kotlin.reflect.KMutableProperty0

// One and only id for standard edit option button, e.g. "Edit" button.
const val OPTION_EDIT = 1
// One and only id for standard done option button, e.g. "Done" button.
const val OPTION_DONE = 2
// One and only id for standard delete option button.
const val OPTION_DELETE = 3

/**
 * Id for the move-to-favourites icon option, distinct from the three ids above.
 */
const val OPTION_FAVORITE = 4

/**
 * Add a toolbar option, optionally connect it to a connector.
 */
fun ToolbarOptionVM.toToolbarItem(clickConnectorProperty: KMutableProperty0<Observable<out ToolbarOptionVM.ClickEvent>>? = null): ToolbarItem {
    // The option's clickEvent is written into the caller's property before the item is built, so
    // its owner can subscribe through that property.
    clickConnectorProperty?.set(this.clickEvent)
    // The item always gets exactly one layout: this option's layoutResource.
    return ToolbarItem(this, layoutResource)
}

fun createEditOption(@StringRes textId: Int): ToolbarOptionVM {
    return createTextToolbarOption(OPTION_EDIT, textId)
}

fun createDoneOption(@StringRes textId: Int): ToolbarOptionVM {
    return createTextToolbarOption(OPTION_DONE, textId)
}

fun createDeleteOption(): ToolbarOptionVM {
    return createIconToolbarOption(OPTION_DELETE, R.drawable.ic_trash_outline)
}

fun createMoveToFavsOption(): ToolbarOptionVM {
    return createIconToolbarOption(OPTION_FAVORITE, R.drawable.ic_favorites_outline)
}

/**
 * Returns the concrete ToolbarTextVM, while the edit and done wrappers expose only
 * ToolbarOptionVM.
 */
fun createTextToolbarOption(optionId: Int, @StringRes textId: Int): ToolbarTextVM =
    ToolbarTextVM(optionId, Simple.ResourceString(textId))

fun createIconToolbarOption(optionId: Int, @DrawableRes iconRes: Int): ToolbarOptionVM =
    ToolbarIconVM(optionId, iconRes)
