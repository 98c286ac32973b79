package com.pelmebex.core.presentation

import androidx.recyclerview.widget.RecyclerView

/**
 * HolderType lets bindHolder receive the same holder type that createHolder returns, without a
 * cast.
 */
interface StickyHeaderInterface<HolderType : RecyclerView.ViewHolder> {
    /*
    this method gets the position of the header for the given child view position.
    */
    fun getHeaderPositionForItem(itemPosition: Int): Int

    /*
    called when a view holder is needed to render a header. It should create a view holder as it's normally done in a RecyclerView.Adapter#createViewHolder
    */
    fun createHolder(recyclerView: RecyclerView): HolderType

    /*
    bind data to the header view.
    */
    fun bindHolder(holder: HolderType, pos: Int)

    /*
    Return True only if the item represents a sticky header view. Keep it false for the other views.
    */
    fun isHeader(itemPosition: Int): Boolean
}
