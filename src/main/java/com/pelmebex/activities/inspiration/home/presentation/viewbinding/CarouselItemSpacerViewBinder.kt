/*
 * Data-binding adapter that swaps a RecyclerView's spacing decoration whenever the
 * carousel_item_spacer attribute is bound. It builds the new decoration with the injected factory,
 * removes the one stored in the view's tag, adds the new one and writes it back to the tag.
 * CarouselAdapter reads that tag when it creates view holders.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewbinding

import android.content.Context
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.pelmebex.activities.inspiration.home.domain.model.carousel.CarouselItemType
import com.pelmebex.activities.inspiration.home.presentation.viewmodel.carousel.CarouselAdapter
import com.pelmebex.core.presentation.decoration.ItemSpacerDecoration
import javax.inject.Inject

class CarouselItemSpacerViewBinder @Inject constructor(
    private val spacerFactory: @JvmSuppressWildcards Function2<Context, CarouselItemType, ItemSpacerDecoration>
) {

    @BindingAdapter("carousel_item_spacer")
    fun bindCarouselItemTypeSpace(recyclerView: RecyclerView, itemType: CarouselItemType?) {
        val carouselSpacer = with(CarouselAdapter) {
            recyclerView.itemSpacerDecorator
        }
        // A null item type yields no decoration, so the old one is removed and the tag is cleared.
        val spacer: ItemSpacerDecoration? = itemType?.let { type ->
            spacerFactory(recyclerView.context, type)
        }
        spacer.let { spaceDecoration ->
            if (carouselSpacer != null) {
                recyclerView.removeItemDecoration(carouselSpacer)
            }
            if (spaceDecoration != null) {
                recyclerView.addItemDecoration(spaceDecoration)
            }
            with(CarouselAdapter) {
                recyclerView.itemSpacerDecorator = spaceDecoration
            }
        }
    }
}
