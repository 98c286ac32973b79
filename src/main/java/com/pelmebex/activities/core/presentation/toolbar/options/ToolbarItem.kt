package com.pelmebex.activities.core.presentation.toolbar.options

/**
 * Represents an item in toolbar showing data from the model using the provided list of layouts.
 */
data class ToolbarItem(val model: Any, val layouts: List<Int>) {
    /**
     * Lets layout ids be passed directly, e.g. ToolbarItem(vm, layoutA, layoutB).
     */
    constructor(model: Any, vararg layoutId: Int) : this(model, layoutId.toList())
}
