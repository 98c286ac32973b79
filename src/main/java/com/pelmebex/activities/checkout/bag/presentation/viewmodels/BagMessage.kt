/*
 * Defines the closed set of bag actions: entering or leaving edit mode, selecting, removing or
 * favouriting items, stock checks and out-of-stock dialogs, carousel additions, live enable or
 * shutdown, and checkout. Actions without data are singleton objects, while those with data are
 * classes.
 */
package com.pelmebex.activities.checkout.bag.presentation.viewmodels

import com.pelmebex.activities.checkout.bag.carousel.presentation.viewmodels.BagCarouselItemType
import com.pelmebex.core.domain.model.garment.BagGarment
import com.pelmebex.core.domain.model.garment.ExtendedGarment

sealed class BagMessage {
    object RequestEditMode : BagMessage()
    object CancelEditMode : BagMessage()

    /**
     * fromBackKey records whether the back key triggered this request.
     */
    class CancelEditModeOrExit(
        val fromBackKey: Boolean,
    ) : BagMessage()

    object ConvertSelectedToFavourites : BagMessage()
    object RemoveSelected : BagMessage()
    object OnModificationNoticeClicked : BagMessage()
    object CheckStockPreviousToCheckout : BagMessage()
    object DismissOutOfStockDialog : BagMessage()

    class OnAvailabilityNoticeClicked(val garment: BagGarment) : BagMessage()

    /**
     * Items are identified by storageId here and in OpenBagItem.
     */
    class ToggleSelection(val storageId: String) : BagMessage()

    class OpenBagItem(val storageId: String) : BagMessage()

    class OnAddItemFromCarousel(
        val garment: ExtendedGarment,
        val carouselType: BagCarouselItemType,
    ) : BagMessage()

    object CloseAvailableLikes : BagMessage()

    object LiveEnable : BagMessage()
    object LiveShutdown : BagMessage()

    object PerformCheckout : BagMessage()

    /**
     * Each message prints as its debugDescription() wrapped in a fixed bracketed prefix.
     */
    override fun toString(): String = "[::BagMessage::${debugDescription()}]"
}
