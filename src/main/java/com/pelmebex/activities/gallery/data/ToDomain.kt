/*
 * Converts remote garment, personalization and screen-config responses into domain models. The
 * single-garment mapper resolves the selected color and the global brand through private helpers,
 * then builds an ExtendedGarmentImpl; the list overload runs every element through it with the
 * same brandId. Null personalization or config inputs produce default domain objects instead of
 * null.
 */
package com.pelmebex.activities.gallery.data

import com.pelmebex.activities.data.remote.responses.GarmentItemResponse
import com.pelmebex.activities.data.remote.responses.LabelsResponse
import com.pelmebex.activities.data.remote.responses.PersonalizationResponse
import com.pelmebex.activities.gallery.domain.model.FilterScreenOptions
import com.pelmebex.activities.gallery.domain.model.HeaderFormat
import com.pelmebex.activities.gallery.domain.model.RecommendationsOptions
import com.pelmebex.activities.gallery.domain.model.RecommendedGarments
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.GlobalBrand
import com.pelmebex.core.domain.model.garment.defaultGlobalBrand
import com.pelmebex.core.domain.model.garment.impl.ExtendedGarmentImpl

object ToDomain {

    fun toGarment(garments: Iterable<GarmentItemResponse>, brandId: String): List<ExtendedGarment> =
        garments.map { toGarment(it, brandId) }

    /**
     * safeExtractColor throws IllegalArgumentException when the garment has no colors, and because
     * the list overload uses map, one color-less item aborts the whole list conversion.
     */
    fun toGarment(garment: GarmentItemResponse, brandId: String): ExtendedGarment {
        val defaultColor = safeExtractColor(garment)
        val globalBrand = safeGlobalBrand(garment)
        // selectedSizeId is always set to -1 here, whatever the response holds, and labels keeps
        // only the MARCAS entry, so the list has zero or one element.
        return ExtendedGarmentImpl(
            garmentId = garment.garmentId,
            name = garment.name,
            shortDescription = garment.shortDescription,
            familyId = garment.familyId,
            selectedColorId = defaultColor.id,
            selectedSizeId = -1,
            colors = garment.colors.toGarmentColor(),
            labels = listOfNotNull(garment.labels[LabelsResponse.Kind.MARCAS]),
            analyticsEventsData = garment.analyticsEventsData,
            genre = garment.genre,
            brandId = brandId,
            globalBrand = globalBrand,
            numberOfColors = garment.numberOfColors,
            numberOfSizes = garment.numberOfSizes
        )
    }

    /**
     * For a null response, returns options with isPersonalizable false, a default
     * RecommendedGarments and an empty recommendations type string.
     */
    fun toRecommendationsOptions(personalization: PersonalizationResponse?) =
        personalization?.let {
            RecommendationsOptions(
                it.isPersonalizable,
                RecommendedGarments(recommendedGarmentsIDs = it.recommendationIds),
                it.recommendationsType
            )
        } ?: RecommendationsOptions(
            false,
            RecommendedGarments(),
            ""
        )

    // Falls back to the first color when the default color is not among the garment's colors
    private fun safeExtractColor(garment: GarmentItemResponse) =
        garment.colors.firstOrNull { it.id == garment.defaultColorId }
            ?: garment.colors.takeIf { it.isNotEmpty() }?.first()
            ?: throw IllegalArgumentException("Illegal garment. No colors found in that garment[${garment.garmentId}]")

    /**
     * The response brand is used only when both isPartner and globalBrandName are non-null; if
     * either is missing, the other value is discarded and defaultGlobalBrand() is returned.
     */
    private fun safeGlobalBrand(garment: GarmentItemResponse) =
        if (garment.isPartner == null || garment.globalBrandName == null) defaultGlobalBrand()
        else GlobalBrand(garment.globalBrandName, garment.isPartner)

    /**
     * style takes precedence over format when building the HeaderFormat, so format is used only
     * when style is null; a null config yields FilterScreenOptions() with its defaults.
     */
    fun toFilterScreenOptions(config: ScreenConfig?) = config?.let { config ->
        FilterScreenOptions(
            config.headerImagesFilterGroupName,
            HeaderFormat.build(config.style ?: config.format),
        )
    } ?: FilterScreenOptions()
}
