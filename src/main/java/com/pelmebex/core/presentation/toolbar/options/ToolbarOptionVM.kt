/*
 * A toolbar option has a layout to inflate, a click trigger, and a stream of click events that
 * carry the option's id.
 */
package com.pelmebex.core.presentation.toolbar.options

import androidx.annotation.LayoutRes
import io.reactivex.Observable

interface ToolbarOptionVM {
    fun click()
    val clickEvent: Observable<out ClickEvent>
    @get:LayoutRes
    val layoutResource: Int
    data class ClickEvent(val optionId: Int)
}
