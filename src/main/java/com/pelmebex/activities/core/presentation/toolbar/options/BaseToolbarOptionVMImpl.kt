/*
 * A base toolbar option that turns clicks into events. click pushes a ClickEvent carrying the
 * option id given at construction. Subscribers get it from clickEvent, and both are backed by the
 * delegated standard event manager.
 */
package com.pelmebex.activities.core.presentation.toolbar.options

import androidx.annotation.LayoutRes

import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.event
import com.pelmebex.activities.domain.events.standardEventManager

import io.reactivex.Observable

open class BaseToolbarOptionVMImpl(private val optionId: Int, @LayoutRes override val layoutResource: Int) :
    ToolbarOptionVM, EventManager by standardEventManager() {

    override val clickEvent: Observable<out ToolbarOptionVM.ClickEvent> by event()

    final override fun click() {
        pushEvent(ToolbarOptionVM.ClickEvent(optionId))
    }
}
