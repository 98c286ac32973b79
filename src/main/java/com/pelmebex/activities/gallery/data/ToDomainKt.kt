/*
 * Maps color and size responses into domain color and size models. Each color gets two extension
 * sets: one built from the overlay label and analytics data, and one from the images and an
 * optional look. The two sets are joined with + into the color's extensions, and its sizes are
 * mapped into SelfSize instances.
 */
@file:JvmName("ToDomainKt")

package com.pelmebex.activities.gallery.data

import com.pelmebex.activities.data.remote.responses.GarmentColorResponse
import com.pelmebex.core.domain.model.garment.FullGarmentColor
import com.pelmebex.core.domain.model.garment.GarmentImage
import com.pelmebex.core.domain.model.garment.GarmentSize
import com.pelmebex.core.domain.model.garment.Look
import com.pelmebex.core.domain.model.garment.SelfSize
import com.pelmebex.core.domain.model.garment.buildColorExtensions
import com.pelmebex.core.domain.model.garment.createImageProviderExtension

fun Iterable<GarmentColorResponse>.toGarmentColor(): List<FullGarmentColor> =
    map(GarmentColorResponse::toGarmentColor)

fun GarmentColorResponse.toGarmentColor(): FullGarmentColor {

    val colorExtensions = buildColorExtensions {

        setupExtras {
            // The overlay label is set only when the response carries one; analytics data is
            // passed on unconditionally.
            overlayLabel?.let { ol -> setOverlayLabel(ol) }
            withColorAnalytic(analyticData)
        }

    }

    val imageExtensions = createImageProviderExtension {

        val garmentImages = GarmentImage.asUndefinedGarmentImages(images)
        setGarmentImages(garmentImages)

        // The local copy lets the null check smart-cast lookId. When present, it builds a single
        // look reusing this color's images and marks it as selected.
        val lookId = lookId
        if (lookId != null) {
            val look = Look(id = lookId, images = garmentImages)
            setSelectedLookId(lookId)
            setLooks(setOf(look))
        }
    }

    // The response label becomes the color name.
    return FullGarmentColor(
        id = id,
        name = label,
        iconUrl = iconUrl,
        price = price,
        sizes = sizes.toGarmentSizes(),
        extensions = colorExtensions + imageExtensions
    )
}

fun Iterable<GarmentColorResponse.GarmentSizeResponse>.toGarmentSizes(): List<GarmentSize> =
    map(GarmentColorResponse.GarmentSizeResponse::toGarmentSize)

/**
 * The size label becomes name and stock becomes stockCount.
 */
fun GarmentColorResponse.GarmentSizeResponse.toGarmentSize():
        GarmentSize = SelfSize(id = id, name = label, stockCount = stock)
