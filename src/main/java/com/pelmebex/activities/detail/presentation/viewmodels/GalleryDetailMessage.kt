/*
 * Declares the closed set of messages the gallery detail screen's logic can receive: user actions
 * such as picking a colour, look or size, zooming, favouriting, sharing and adding to the bag,
 * plus reports of visibility, video playback and carousel impressions. Payload-free messages are
 * singleton objects; the rest are data classes.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

import com.pelmebex.activities.detail.presentation.view.SheetMode
import com.pelmebex.core.domain.model.garment.ExtendedGarment

/**
 * Being sealed, all subtypes live here, so an exhaustive when over this type needs no else branch
 * and stops compiling when a new message goes unhandled.
 */
sealed class GalleryDetailMessage {
    object Retry : GalleryDetailMessage()
    object OnStoreAvailability: GalleryDetailMessage()
    data class SelectColor(val colorId : String) : GalleryDetailMessage()
    data class SelectLook(val nextLook : NextLook) : GalleryDetailMessage()
    object SelectSize : GalleryDetailMessage()
    data class SetImageIndex(val idx:Int): GalleryDetailMessage()
    data class ClickCarouselItem(
        val targetIndex : Int,
        val carouselItemType: DetailCarouselItemType
    ) : GalleryDetailMessage()
    data class RequestPanelStateChange(val state : SheetMode) : GalleryDetailMessage()
    data class SetVisible(val visible:Boolean): GalleryDetailMessage()
    data class SetVideoPlayingState(val isPlaying:Boolean): GalleryDetailMessage()
    data class SetVideoReady(val ready:Boolean): GalleryDetailMessage()
    /**
     * Data class equality compares seenItems by content, so two impression messages with equal
     * lists and the same type are equal.
     */
    data class SendCarouselImpressions(
        val seenItems : List<CarouselItem>,
        val carouselItemType: DetailCarouselItemType
    ) : GalleryDetailMessage()
    /**
     * Because clicked defaults to false, OnEndZoom() equals OnEndZoom(false); only an explicit
     * true gives a distinct message.
     */
    data class OnEndZoom(val clicked: Boolean = false) : GalleryDetailMessage()
    object OnBeginZoom : GalleryDetailMessage()
    data class SetImageZoom(val zoomIn: Boolean) : GalleryDetailMessage()
    object OnVideoError : GalleryDetailMessage()
    data class SetProductListName(val productListName: String) : GalleryDetailMessage()
    object ToggleFavouriteState : GalleryDetailMessage()
    object ShareItem : GalleryDetailMessage()
    object Activate : GalleryDetailMessage()
    object OpenTechnologies : GalleryDetailMessage()
    object AddToBag : GalleryDetailMessage()
    data class AddToBagFromCarousel(
        val item: ExtendedGarment,
        val carouselItemType: DetailCarouselItemType
    ) : GalleryDetailMessage()
}
