package com.pelmebex.activities.core.presentation.toolbar.options

import androidx.annotation.LayoutRes

import io.reactivex.Observable

/**
 * The interface for managing an option on the toolbar.
 */
interface ToolbarOptionVM {

    /**
     * The layout resource that represents this option.
     */
    @get:LayoutRes
    val layoutResource: Int

    /**
     * The event raised when the option is clicked by the user.
     */
    val clickEvent: Observable<out ClickEvent>

    /**
     * Called by binding context when view is clicked.
     */
    fun click()

    /**
     * An event class to indicate a click event on a toolbar option.
     */
    data class ClickEvent(val optionId: Int)
}
