/*
 * Kinds of bag carousel items, where the type selects which analytics event fires.
 */
package com.pelmebex.activities.checkout.bag.carousel.presentation.viewmodels

enum class BagCarouselItemType {
    FavouritesItem,
    RecommendedItem,
    EmptyBagRecommendedItem,
    AvailableLikesItem
}
