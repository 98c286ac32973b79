/*
 * Closed set of carousel item kinds, split into a home group and a general-purpose group. Every
 * kind is a singleton object. LastSeenItem exists in both groups as two distinct objects.
 */
package com.pelmebex.activities.inspiration.home.domain.model.carousel

sealed class CarouselItemType {
    sealed class HomeCarouselItemType : CarouselItemType() {
        object LastSeenItem : HomeCarouselItemType()
        object InspirationalItem : HomeCarouselItemType()
        object NewNow : HomeCarouselItemType()
        object Brand : HomeCarouselItemType()
    }
    sealed class GeneralPurposeCarouselItemType : CarouselItemType() {
        object CompleteLook : GeneralPurposeCarouselItemType()
        object LastSeenItem : GeneralPurposeCarouselItemType()
        object RecommendationsItem : GeneralPurposeCarouselItemType()
    }
}
