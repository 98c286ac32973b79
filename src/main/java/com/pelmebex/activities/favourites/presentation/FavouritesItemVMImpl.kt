/*
 * Backs one row of the favourites list for data binding. It reads the price, image, name, brand
 * and reference from the wrapped ExtendedGarment, and it passes open, add and remove taps to
 * callbacks from the owner. Open and remove each have a flag that blocks repeat taps until a
 * delayed reset clears it. Edit mode is an ObservableBoolean passed in, so every row given the
 * same instance sees the same toggle.
 */
package com.pelmebex.activities.favourites.presentation

import android.os.Handler
import android.view.View
import androidx.databinding.ObservableBoolean
import com.pelmebex.activities.R
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.GarmentPrice
import com.pelmebex.core.domain.model.garment.toSingleLabel

class FavouritesItemVMImpl(
	val item: ExtendedGarment,
	private val callbackOnOpen: (FavouritesItemVMImpl) -> Unit,
	private val callbackOnAddClicked: (FavouritesItemVMImpl) -> Unit,
	private val callbackRemoveItem: (ExtendedGarment) -> Unit,
	private val shopAllowed: Boolean,
	private val isInEditMode: ObservableBoolean
) : FavouritesItemVM {

	override fun getItemType(): Int = R.layout.item_favourite
	/**
	 * The price is looked up once, when the row is built, not on each read.
	 */
	override val garmentPrice: GarmentPrice = item.findPrice()
	override val isShopAllowed get() = shopAllowed
	override fun imageUrl() = item.mainImage.url
	override fun name() = item.name
	override fun addButtonText(): TextDefinition = Simple.ResourceString(R.string.favoritos_FavoriteListAdd)
	override val clothingReference: ClothingRef
		get() = item.clothingRef
	/**
	 * The brand shows only when the garment has at least one label.
	 */
	override val isMarcaVisible get() = item.labels.isNotEmpty()
	override fun reference() = item.clothingRef.reference
	override fun editMode(): ObservableBoolean = isInEditMode
	override fun brand() = item.labels.toSingleLabel().orEmpty()

	private var removing = false
	private var openingItem = false

	override fun onAddClicked(view: View) {
		callbackOnAddClicked(this)
	}

	override fun onItemClicked() {
		// The flag is set before the callback runs, so a second tap that arrives during the open
		// is dropped.
		if (!openingItem) { //disable multiclick
			openingItem = true
			callbackOnOpen(this)
			temporalSafeState(false)
		}
	}

	override fun onRemoveClicked() {
		if (!removing) { // safe click
			removing = true
			callbackRemoveItem(item)
			temporalSafeState(true)
		}
	}

	override fun toString(): String = "FavouritesItemVMImpl(item=$item)"

	/**
	 * The no-argument Handler posts to the constructing thread's Looper. It clears only the
	 * matching flag: after 5000 ms for remove, or 500 ms for open. For example, a second remove
	 * tap 2 s after the first is ignored.
	 */
	private fun temporalSafeState(removingItem: Boolean) {
		Handler().postDelayed({
			if (removingItem) removing = false else openingItem = false
		}, if (removingItem) 5000L else 500L)
	}
}
