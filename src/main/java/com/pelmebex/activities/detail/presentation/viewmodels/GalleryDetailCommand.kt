/*
 * Defines the closed set of commands for a gallery detail screen, each an immutable value that
 * names one piece of state to change and carries its new value. Because the class is sealed, a
 * `when` over it can be exhaustive, so adding a subclass forces every such match to handle it.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

import com.pelmebex.activities.detail.domain.model.DetailError
import com.pelmebex.activities.detail.presentation.view.SheetMode
import com.pelmebex.activities.technologies.domain.model.GarmentTechnology
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.GarmentDetail

sealed class GalleryDetailCommand {
    data class SetDetailLoading(val loading: Boolean) : GalleryDetailCommand()

    data class SetVisible(val visible: Boolean) : GalleryDetailCommand()

    /**
     * The three carousel loading flags are separate commands, so each section's loading state can
     * change independently of the others and of the main detail loading flag.
     */
    data class SetRecommendedItemsLoading(val loading: Boolean) : GalleryDetailCommand()

    data class SetSimilarItemsLoading(val loading: Boolean) : GalleryDetailCommand()

    data class SetCompleteLookLoading(val loading: Boolean) : GalleryDetailCommand()

    data class SetMode(
        val mode: VisualMode
    ) : GalleryDetailCommand()

    data class SetError(
        val error: DetailError
    ) : GalleryDetailCommand()

    data class SetZoom(
        val zoomIn: Boolean
    ) : GalleryDetailCommand()

    data class SetGarment(
        val garment: ExtendedGarment
    ) : GalleryDetailCommand()

    data class SetGarmentDetails(
        val detailInfo: GarmentDetail
    ) : GalleryDetailCommand()

    /**
     * Unlike its neighbours this is not a data class, so equals and hashCode are by identity: two
     * commands holding equal lists do not compare equal.
     */
    class SetTechnologies(
        val technologies: List<GarmentTechnology>
    ) : GalleryDetailCommand()

    data class SetDisclaimer(
        val disclaimer: String
    ) : GalleryDetailCommand()

    data class SetToggles(
        val toggles: DetailCurrentToggles
    ) : GalleryDetailCommand()

    data class SetFavourite(
        val favourite: Boolean
    ) : GalleryDetailCommand()


    /**
     * Carries the chosen image index and the count of images seen together, so one command updates
     * both values at once.
     */
    data class SetImageIndex(
        val selectedIdx: Int,
        val imagesSeen: Int
    ) : GalleryDetailCommand()

    data class SetCTAResource(
        val resource: Int
    ) : GalleryDetailCommand()

    data class SetRecommendedItems(
        val items: List<CarouselItem>
    ) : GalleryDetailCommand()

    data class SetCompleteLook(
        val items: List<CarouselItem>
    ) : GalleryDetailCommand()

    data class SetSimilarItems(
        val items: List<CarouselItem>
    ) : GalleryDetailCommand()

    /**
     * A singleton with no payload, since the error carries no details, so it is matched by type or
     * identity.
     */
    object SetVideoError : GalleryDetailCommand()

    data class SetVideoPlayingState(
        val isPlaying: Boolean
    ) : GalleryDetailCommand()

    data class SetVideoReady(
        val ready: Boolean
    ) : GalleryDetailCommand()

    /**
     * Pairs the new sheet mode with a flag telling whether the image index should also change for
     * video, so both arrive in one command.
     */
    data class SetupSheetMode(
        val mode: SheetMode,
        val updateIdxForVideo: Boolean
    ) : GalleryDetailCommand()
}
