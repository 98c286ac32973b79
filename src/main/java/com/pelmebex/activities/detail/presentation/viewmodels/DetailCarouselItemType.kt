/*
 * Says which detail-page carousel an item belongs to, which selects its click analytic.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

enum class DetailCarouselItemType {
    CompleteLook,
    SimilarItem,
    RecommendedItem
}
