/*
 * Builds the standard toolbar options and turns any option into a ToolbarItem. Edit and done are
 * text options, and delete and favorite are icon options. Each gets a fixed id from these
 * constants, so a click handler can tell them apart. toToolbarItem can also hand the option's
 * click stream to a property the caller supplies.
 */
package com.pelmebex.core.presentation.toolbar.options

import com.pelmebex.activities.R
import com.pelmebex.core.bindingadapter.Simple
import io.reactivex.Observable
import kotlin.reflect.KMutableProperty0

const val OPTION_EDIT = 1
const val OPTION_DONE = 2
const val OPTION_DELETE = 3
const val OPTION_FAVORITE = 4

fun ToolbarOptionVM.toToolbarItem(clickConnectorProperty: KMutableProperty0<Observable<out ToolbarOptionVM.ClickEvent>>? = null): ToolbarItem {
    // Stores the click stream in the given property before the item is returned, so the owner can
    // subscribe through that property. Passing null skips this.
    clickConnectorProperty?.set(this.clickEvent)
    return ToolbarItem(this, this.layoutResource)
}

fun createEditOption(textId: Int): ToolbarOptionVM = createTextToolbarOption(OPTION_EDIT, textId)

fun createDoneOption(textId: Int): ToolbarOptionVM = createTextToolbarOption(OPTION_DONE, textId)

fun createDeleteOption(): ToolbarOptionVM = createIconToolbarOption(OPTION_DELETE, R.drawable.ic_trash_outline)

fun createMoveToFavsOption(): ToolbarOptionVM = createIconToolbarOption(OPTION_FAVORITE, R.drawable.ic_favorites_outline)

fun createTextToolbarOption(optionId: Int, textId: Int): ToolbarTextVM = ToolbarTextVM(optionId, Simple.ResourceString(textId))

fun createIconToolbarOption(optionId: Int, iconRes: Int): ToolbarOptionVM = ToolbarIconVM(optionId, iconRes)
