/*
 * Converts a stored favourite into domain garment objects: toPersistedGarment wraps the result of
 * toExtendedGarment together with the entity's local id, and toExtendedGarment assembles analytics
 * data, the mapped color list, an optional label and the brand. When an IllegalArgumentException
 * is thrown while the garment is built, it is logged with the reference and the color ids and the
 * result becomes null, so callers see a missing garment instead of a crash.
 */
package com.pelmebex.activities.data.local.realm.entity

import com.pelmebex.activities.detail.data.remote.model.retroCompatAnalyticResponseBuilder
import com.pelmebex.activities.init.decorate
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.impl.ExtendedGarmentImpl
import com.pelmebex.core.domain.model.garment.impl.PersistedExtendedGarment
import timber.log.Timber

internal fun FavouriteEntity.toPersistedGarment(): PersistedExtendedGarment? {
    // A null from toExtendedGarment stays null, so no PersistedExtendedGarment is created for a
    // favourite that cannot be converted.
    return toExtendedGarment()?.let { garment ->
        PersistedExtendedGarment(
            localId = id,
            wrappedGarment = garment
        )
    }
}

internal fun FavouriteEntity.toExtendedGarment(): ExtendedGarment? {
    // This check sits outside the try, so a missing selected color throws to the caller instead of
    // returning null.
    val color = requireNotNull(selectedColor) { "Required value was null." }

    return try {
        val analytics =
            retroCompatAnalyticResponseBuilder {
                put("id", reference)
                put("name", title)
                put("category", analyticsFamily)
                put("variant", color.name)
                put("colorId", color.id)
                // A missing price is sent as the text 0.0, and a price of 12.5 becomes the text
                // 12.5.
                put("price", "${color.price?.price ?: 0.0}")
            }

        val colors = availableColors.map { colorEntity ->
            colorEntity.toGarmentColor(
                selectedColorId = color.id,
                imageUrlSelectedColor = imageUrl
            )
        }

        val marks = mark?.let { listOf(it) } ?: emptyList()

        ExtendedGarmentImpl(
            garmentId = reference,
            name = title,
            shortDescription = title,
            familyId = analyticsFamily.orEmpty(),
            selectedColorId = color.id,
            selectedSizeId = selectedSize,
            colors = colors,
            labels = marks,
            analyticsEventsData = analytics,
            genre = "",
            globalBrand = globalBrand.toGlobalBrand()
        )

    } catch (error: IllegalArgumentException) {

        val colors = availableColors.joinToString(separator = ", ", prefix = "[", postfix = "]") { colorEntity ->
            colorEntity.id
        }

        val wrappedError = error.decorate {
            setCustomEntry("reference", reference)
            setCustomEntry("selected_color", color.id)
            setCustomEntry("available_colors", colors)
        }

        Timber.e(wrappedError, "Failed to recover favourite entity as garment, missing colors information?")

        null
    }
}
