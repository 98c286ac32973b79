/*
 * Answers StickyHeaderInterface queries from a list: headerTest marks headers, and an item's
 * header is the nearest one at or before it, or -1 (NO_POSITION) if there is none.
 */
package com.pelmebex.core.presentation

import androidx.recyclerview.widget.RecyclerView

@Suppress("SameParameterValue", "MemberVisibilityCanBePrivate")
abstract class ListBasedHeaderInterface<HolderType : RecyclerView.ViewHolder, DataType> (
    private val items: List<DataType>,
    private val headerTest: (DataType) -> Boolean
) : StickyHeaderInterface<HolderType> {

    override fun getHeaderPositionForItem(itemPosition: Int) =
            items.findIndexBackwardsStartingAt(itemPosition, headerTest)

    override fun isHeader(itemPosition: Int) = headerTest(items[itemPosition])

    fun get(pos: Int) = items[pos]

}
