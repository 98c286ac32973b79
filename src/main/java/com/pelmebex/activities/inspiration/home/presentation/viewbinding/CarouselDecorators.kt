/*
 * Maps each carousel item type to an ItemSpacerDecoration built from the Context's
 * carousel_spacing dimension resources. Every branch uses carousel_spacing_small as the view
 * offset. Types differ in the margin, medium or large, and in the float passed as the third
 * argument. The when is an expression with no else branch, so a new CarouselItemType subtype will
 * not compile until it gets a branch here.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewbinding

import android.content.Context
import com.pelmebex.activities.R
import com.pelmebex.activities.inspiration.home.domain.model.carousel.CarouselItemType
import com.pelmebex.core.presentation.decoration.ItemSpacerDecoration

internal object CarouselDecorators : Function2<Context, CarouselItemType, ItemSpacerDecoration> {

    override fun invoke(
        context: Context,
        itemType: CarouselItemType
    ): ItemSpacerDecoration = when (itemType) {
        CarouselItemType.HomeCarouselItemType.LastSeenItem,
        CarouselItemType.GeneralPurposeCarouselItemType.LastSeenItem -> {
            val margin = context.resources.getDimension(R.dimen.carousel_spacing_medium).toInt()
            val viewOffset = context.resources.getDimension(R.dimen.carousel_spacing_small).toInt()
            ItemSpacerDecoration(viewOffset, margin, 1.15f)
        }
        CarouselItemType.GeneralPurposeCarouselItemType.CompleteLook -> {
            // getDimensionPixelSize rounds, while the other branches truncate getDimension with
            // toInt; for example 12.6px gives 13 here but 12 elsewhere.
            val margin = context.resources.getDimensionPixelSize(R.dimen.carousel_spacing_medium)
            val viewOffset = context.resources.getDimension(R.dimen.carousel_spacing_small).toInt()
            ItemSpacerDecoration(viewOffset, margin, 1.15f)
        }
        // NewNow and InspirationalItem share the large margin and pass 0.15f, while every other
        // branch passes 1.11f or 1.15f.
        CarouselItemType.HomeCarouselItemType.NewNow,
        CarouselItemType.HomeCarouselItemType.InspirationalItem -> {
            val margin = context.resources.getDimension(R.dimen.carousel_spacing_large).toInt()
            val viewOffset = context.resources.getDimension(R.dimen.carousel_spacing_small).toInt()
            ItemSpacerDecoration(viewOffset, margin, 0.15f)
        }
        CarouselItemType.HomeCarouselItemType.Brand -> {
            val margin = context.resources.getDimension(R.dimen.carousel_spacing_large).toInt()
            val viewOffset = context.resources.getDimension(R.dimen.carousel_spacing_small).toInt()
            ItemSpacerDecoration(viewOffset, margin, 1.11f)
        }
        CarouselItemType.GeneralPurposeCarouselItemType.RecommendationsItem -> {
            val margin = context.resources.getDimension(R.dimen.carousel_spacing_medium).toInt()
            val viewOffset = context.resources.getDimension(R.dimen.carousel_spacing_small).toInt()
            ItemSpacerDecoration(viewOffset, margin, 1.15f)
        }
    }
}
