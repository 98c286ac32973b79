/*
 * Holds the bindable state for one clothing area in a horizontal catalogue row: the area's price,
 * a no-image fallback text, and a photo URL normalized to carry a scheme. A click forwards the
 * image's areas, the row position and this item's own index to the shared listener.
 */
package com.pelmebex.activities.catalogue.presentation.viewmodel

import android.text.TextUtils
import com.inqbarna.adapters.TypeMarker
import com.pelmebex.activities.R
import com.pelmebex.activities.catalogue.presentation.ClothingCatalogAdapter
import com.pelmebex.activities.data.remote.model.ModelCatalogImage
import com.pelmebex.core.presentation.formatter.TextFormatter

/**
 * pos is this item's index among the kept areas of its row, and modelPos is the index of the row
 * itself.
 */
class CatalogClothingItemVM(val pos: Int,
                            val modelPos:Int,
                            val image: ModelCatalogImage,
                            area: ModelCatalogImage.CatalogImageArea,
                            val listener: ClothingCatalogAdapter.OnClothingClickListener,
                            textFormatter: TextFormatter
): TypeMarker {

    override fun getItemType(): Int = R.layout.item_catalog_clothing
    var priceText: String = area.price
    var textImageEmpty: String = textFormatter.getString(R.string.common_alertNoImage)
    /**
     * Stays an empty string when the area has no photo.
     */
    var imageUrl: String = ""

    init{
        if(!TextUtils.isEmpty(area.photo)){
            imageUrl = area.photo
            // Photos without a scheme get "http://" prepended
            if(!imageUrl.contains("http://") && !imageUrl.contains("https://")){
                // The scheme check uses contains, so a scheme appearing anywhere in the string
                // counts and nothing is prepended.
                imageUrl = "http://" + area.photo
            }
        }
    }

    /**
     * Hands the listener the image's full area list together with modelPos and pos.
     */
    fun onClickClothing(){
        listener.onClothingClick(image.areas, modelPos, pos)
    }
}
