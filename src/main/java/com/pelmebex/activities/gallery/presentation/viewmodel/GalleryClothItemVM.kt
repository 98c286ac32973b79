/*
 * Contract for a clothing cell in the gallery. It exposes observable values for data binding
 * (favourite, price, price per quantity, image, extra counters), Int visibility values and
 * getters, and handlers that take the clicked View.
 */
package com.pelmebex.activities.gallery.presentation.viewmodel

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData

import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.domain.model.garment.GarmentPrice
import com.pelmebex.core.util.ObservableData

/**
 * Extends GalleryItemVM, so every implementation also carries the adapter library's TypeMarker.
 */
interface GalleryClothItemVM : GalleryItemVM {
    fun hasColorSelection(): Boolean
    val favourite: ObservableBoolean
    val price: ObservableField<GarmentPrice>
    val brands: CharSequence
    val name: String
    val pricePerQuantity: ObservableData<String?>

    fun onSelectColor(colorId: String)
    val activator: LiveData<String>
    val selectedSizeId: Int
    val selectedColorId: String
    fun sizeTagText(): String?
    fun sizeTagVisibility(): Int
    val image: ObservableData<String>?
    val extraCountersText: ObservableData<TextDefinition?>
    fun extraCounterVisibility(): Int
    fun performClick()
    fun onClickColor(view: View)
    fun toggleFavourite(view: View)
    val clothingId: String
    val nameVisibility: Int
    val brandsVisibility: Int
    val pricePerQuantityVisibility: Int
    fun onClickAddToBag(view: View)
    val isShopOnlineAvailable: Boolean
}
