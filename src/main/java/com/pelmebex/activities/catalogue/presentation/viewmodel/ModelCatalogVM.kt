/*
 * View model for one catalogue item. It takes the item's first image URL, or an empty string when
 * there is none. It also exposes an observable open, close or default state for data binding. It
 * routes image taps to the click listener: video items ask the listener to play, and image items
 * open only when their first image has areas. The adapter tells the type apart by the item_catalog
 * layout.
 */
package com.pelmebex.activities.catalogue.presentation.viewmodel

import android.view.View
import android.widget.ImageView

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.inqbarna.adapters.TypeMarker
import com.pelmebex.activities.R
import com.pelmebex.activities.catalogue.presentation.ClothingCatalogAdapter
import com.pelmebex.activities.data.remote.model.ModelCatalog

class ModelCatalogVM(
    val modelCatalog: ModelCatalog,
    val onClothingClickListener: ClothingCatalogAdapter.OnClothingClickListener,
    val paddingTop: Int,
    val position: Int,
    var _state: ItemState
) : BaseObservable(), TypeMarker {

    val imageUrl: String = modelCatalog.images?.firstOrNull()?.src ?: ""

    enum class ItemState {
        DEFAULT,
        OPEN,
        CLOSE
    }

    @get:Bindable
    var state: ItemState
        get() = _state
        set(value) {
            _state = value
            // data binding id of the state property
            notifyPropertyChanged(32)
        }

    fun onClickImage(imageView: View) {
        if (modelCatalog.isTypeVideo) {
            onClothingClickListener.onPlayVideo(imageView, modelCatalog)
        } else {
            // imageUrl is empty whenever images is null or empty, so checking it first keeps
            // images[0] from being read on a missing list.
            if (imageUrl.isNotEmpty() && modelCatalog.images[0].areas.isNotEmpty()) {
                onClothingClickListener.onImageClick(this, imageView as ImageView, position)
            }
        }
    }

    override fun getItemType(): Int {
        return R.layout.item_catalog
    }
}
