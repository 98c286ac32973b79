/*
 * Wraps one GarmentTechnology as a list item: its description, name and icon URL are read once at
 * construction, and the item_technology layout serves as its item type.
 */
package com.pelmebex.activities.technologies.presentation.viewmodel

import com.inqbarna.adapters.TypeMarker
import com.pelmebex.activities.R
import com.pelmebex.activities.technologies.domain.model.GarmentTechnology

class TechnologyItemVM(
    technology: GarmentTechnology
) : TypeMarker {

    override fun getItemType(): Int = R.layout.item_technology

    val description = technology.description
    val name = technology.name
    val iconUrl = technology.iconUrl
}
