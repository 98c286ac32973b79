/*
 * View model for one gallery image cell: it exposes the image URL, which may be null, as an
 * observable for binding and forwards clicks to the supplied action.
 */
package com.pelmebex.activities.gallery.presentation.viewmodel.impl

import androidx.databinding.ObservableField
import com.inqbarna.adapters.TypeMarker
import com.pelmebex.activities.R
import rx.functions.Action0

class GalleryImageVM(imageUrl : String?,
                     private val clickListener: Action0
): TypeMarker {

    val image = ObservableField<String>(imageUrl)

    override fun getItemType(): Int = R.layout.gallery_image

    fun performClick() = clickListener.call()

}
