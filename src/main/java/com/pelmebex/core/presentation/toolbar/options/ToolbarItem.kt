/*
 * Pairs a model with the layout ids to inflate for it.
 */
package com.pelmebex.core.presentation.toolbar.options

import androidx.annotation.LayoutRes

/**
 * Data-class equality compares model and layouts, which the helper relies on to skip duplicates.
 */
data class ToolbarItem(val model: Any, val layouts: List<Int>) {
    constructor(model: Any, @LayoutRes vararg layoutId: Int) : this(model, layoutId.toList())
}
