/*
 * Contract for a view model that shows an item count, its display text and that text's visibility,
 * all observable for binding.
 */
package com.pelmebex.activities.gallery.presentation.viewmodel

import androidx.databinding.ObservableInt

import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.util.ObservableData

interface ItemCountVM {
    val itemsCount: ObservableData<Int>
    val itemsCountText: ObservableData<TextDefinition>
    val textVisibility: ObservableInt
}
