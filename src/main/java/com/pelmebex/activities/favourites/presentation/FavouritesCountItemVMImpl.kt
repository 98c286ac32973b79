/*
 * Row view model for the favourites count, holding its text and reporting item_favourites_count as
 * its item type.
 */
package com.pelmebex.activities.favourites.presentation

import com.pelmebex.activities.R
import com.pelmebex.core.bindingadapter.TextDefinition

class FavouritesCountItemVMImpl(val numItems: TextDefinition) : FavouritesGenericItemVM {

    override fun getItemType(): Int = R.layout.item_favourites_count

}
