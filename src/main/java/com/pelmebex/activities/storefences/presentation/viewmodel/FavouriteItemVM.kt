/*
 * Presents a SimpleGarment as an item in the favourites list. Its garment attributes are delegated
 * to an object built from the item, and its view type is fixed to the item_favourite_new layout.
 */
package com.pelmebex.activities.storefences.presentation.viewmodel

import android.view.View
import com.inqbarna.adapters.TypeMarker
import com.pelmebex.activities.R
import com.pelmebex.core.domain.model.garment.SimpleGarment
import com.pelmebex.core.presentation.viewmodel.GarmentViewAttributes
import com.pelmebex.core.presentation.viewmodel.constantTypeMarker
import com.pelmebex.core.presentation.viewmodel.createAttributesFromSimpleGarment

class FavouriteItemVM(item : SimpleGarment)
    : GarmentViewAttributes by createAttributesFromSimpleGarment(item),
    TypeMarker by constantTypeMarker(R.layout.item_favourite_new) {


    fun performClick(view : View) {

    }
}
