/*
 * Answers sticky-header queries from a fixed list plus a predicate that marks header entries;
 * subclasses still supply holder creation and binding.
 */
package com.pelmebex.activities.core.presentation

import androidx.recyclerview.widget.RecyclerView

abstract class ListBasedHeaderInterface<HolderType : RecyclerView.ViewHolder, DataType>(
        private val items: List<DataType>,
        private val headerTest: (DataType) -> Boolean
): StickyHeaderInterface<HolderType> {

    /**
     * Returns -1 when no header precedes the position, which HeaderDecorator compares against
     * NO_POSITION.
     */
    override fun getHeaderPositionForItem(itemPosition: Int): Int = items.findIndexBackwardsStartingAt(itemPosition, headerTest)

    override fun isHeader(itemPosition: Int): Boolean = headerTest(items[itemPosition])

    operator fun get(pos: Int) = items[pos]
}
