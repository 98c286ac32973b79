/*
 * Defines what each favourites row gives its layout: product data and price, flags for shop and
 * brand visibility, an observable edit-mode flag, and click handlers for removing the item, adding
 * it to the bag and opening it.
 */
package com.pelmebex.activities.favourites.presentation

import android.view.View

import androidx.databinding.ObservableBoolean

import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.GarmentPrice

interface FavouritesItemVM : FavouritesGenericItemVM {

    val clothingReference: ClothingRef

    fun imageUrl(): String

    fun name(): String

    fun brand(): String

    fun reference(): String

    fun addButtonText(): TextDefinition

    fun editMode(): ObservableBoolean

    fun onRemoveClicked()

    fun onAddClicked(view: View)

    fun onItemClicked()

    val garmentPrice: GarmentPrice

    val isShopAllowed: Boolean

    val isMarcaVisible: Boolean
}
