/*
 * Base for toolbar options: click() pushes a ClickEvent carrying this option's id into the
 * delegated event manager, and clickEvent exposes that stream to the code that wires up the
 * option.
 */
package com.pelmebex.core.presentation.toolbar.options

import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.event
import com.pelmebex.activities.domain.events.standardEventManager

open class BaseToolbarOptionVMImpl(
        private val optionId: Int,
        override val layoutResource: Int
) : ToolbarOptionVM, EventManager by standardEventManager() {
    override val clickEvent by event<ToolbarOptionVM.ClickEvent>()

    /**
     * Final, so every subclass reports clicks the same way, tagged with the id given to the
     * constructor.
     */
    final override fun click() {
        pushEvent(ToolbarOptionVM.ClickEvent(optionId))
    }
}
