/*
 * Lets a RecyclerView adapter mark header positions, map any item to its header, and create and
 * bind the header holders.
 */
package com.pelmebex.activities.core.presentation

import androidx.recyclerview.widget.RecyclerView

interface StickyHeaderInterface<HolderType: RecyclerView.ViewHolder> {
    fun isHeader(itemPosition: Int): Boolean
    fun getHeaderPositionForItem(itemPosition: Int): Int
    fun createHolder(recyclerView: RecyclerView): HolderType
    fun bindHolder(holder: HolderType, pos: Int)
}
