package com.pelmebex.activities.gallery.presentation.util

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Span lookup for a grid headed by one item: position 0 fills the whole row, every other item
 * takes one span.
 */
class HeadedSpanLookupHelper(private val spanCount: Int) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int = if (position == 0) spanCount else 1
}
