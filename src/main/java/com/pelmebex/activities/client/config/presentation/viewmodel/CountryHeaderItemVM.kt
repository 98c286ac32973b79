/*
 * A header row of the country list: a text label rendered with the item_country_header_item
 * layout.
 */
package com.pelmebex.activities.client.config.presentation.viewmodel

import com.pelmebex.activities.R
import com.pelmebex.core.bindingadapter.TextDefinition

class CountryHeaderItemVM(
        val label : TextDefinition
) : CountryVM {
    override fun getItemType(): Int = R.layout.item_country_header_item
}
