/*
 * Extension helpers that read single-size data from an ExtendedGarment and build changed copies of
 * garments. Most transforms first turn the receiver into an ExtendedGarmentImpl, by cast when it
 * already is one or by wrapping it as a delegate, and then return the result of its copy. Color
 * edits map over fullColors and rebuild only the color whose id equals selectedColorId, passing
 * the others through as they are. Analytic helpers flatten the current analytics with
 * exportNormalizedMap before merging or mutating them. copyWithColorSize and copyChangingAnalytics
 * accept only ExtendedGarmentImpl or BagGarment receivers and throw IllegalArgumentException for
 * any other type.
 */
@file:JvmName("ExtendedGarments")

package com.pelmebex.activities.core.domain.model.garment

import com.pelmebex.activities.core.domain.model.garment.impl.ExtendedGarmentImpl

val ExtendedGarment.isSingleSizeGarment: Boolean
    get() = selectedColor.isSingleSized

val ExtendedGarment.singleSizeId: Int
    get() = selectedColor.singleSizeId

val ExtendedGarment.singleSize: SelfSize?
    get() = singleSizeId.let {
        // A singleSizeId of -1 yields null without any lookup; any other id is resolved through
        // searchSelfSize on the selected color.
        if (it == -1) {
            null
        } else {
            selectedColor.searchSelfSize(it)
        }
    }

/**
 * Gets the extra attributes for the color
 */
val ExtendedGarment.colorExtraAttributes: ExtraColorAttributesExtension get() = selectedColor[ExtraColorAttributesExtension]

/**
 * Carries over the bag garment's own selected color and size ids, so a converted garment keeps its
 * current selection.
 */
fun BagGarment.bridgeBagGarmentToExtended(): ExtendedGarmentImpl {
    return ExtendedGarmentImpl(
        delegate = this,
        selectedColorId = this.selectedColorId,
        selectedSizeId = this.selectedSizeId,
    )
}

fun ExtendedGarment.applyImagesOnSelectedColor(images: List<GarmentImage>): ExtendedGarment {
    val garment =
        this as? ExtendedGarmentImpl ?: ExtendedGarmentImpl(this)

    return garment.copy(
        colors = fullColors.map {
            if (it.id == selectedColorId) {
                it.applyImages(images)
            } else {
                it
            }
        },
    )
}

/**
 * Replaces the extensions of this color with an image provider holding the given images.
 */
private fun FullGarmentColor.applyImages(
    images: List<GarmentImage>,
): FullGarmentColor {
    // The new extension map holds only the ImagesProvider entry, so the color's other extensions
    // are not carried into the rebuilt color.
    return FullGarmentColor(
        id = id,
        name = name,
        iconUrl = iconUrl,
        price = price,
        sizes = sizes,
        extensions = mutableMapOf<ExtensionKey<out ColorExtension>, ColorExtension>().also { extensionMap ->
            extensionMap[ImagesProvider.Key] = createImageProviderExtension {
                setGarmentImages(images)
            }
        }.toMap(),
    )
}

fun ExtendedGarment.patchGarmentWithSizesAndFamily(
    sizes: List<GarmentSize>,
    familyId: String,
): ExtendedGarment {
    val garment = this as? ExtendedGarmentImpl ?: ExtendedGarmentImpl(delegate = this)

    // The extensions of selectedColor are read once, before mapping, and are given to the matching
    // color along with the new sizes.
    return garment.copy(
        familyId = familyId,
        colors = selectedColor.extensions.let { extensions ->
            fullColors.map {
                if (it.id == selectedColorId) {
                    it.applySizes(sizes, extensions)
                } else {
                    it
                }
            }
        },
    )
}

fun ExtendedGarment.appendAnalyticFromPreview(garmentPreview: GarmentPreview): ExtendedGarment {
    val garment = this as? ExtendedGarmentImpl ?: ExtendedGarmentImpl(delegate = this)
    // Map plus keeps the right-hand value on a key clash, so {"a":"1"} merged with preview
    // {"a":"2"} gives "a" = "2".
    return garment.copy(
        analytics = this.analytics.exportNormalizedMap().toMutableMap() + garmentPreview.analytics,
    )
}

fun ExtendedGarment.appendAnalyticFromGarment(garmentPreview: Garment): ExtendedGarment {
    val garment = this as? ExtendedGarmentImpl ?: ExtendedGarmentImpl(delegate = this)
    // The other garment's analytics are normalized too, so both sides are plain string maps before
    // the merge.
    return garment.copy(
        analytics = this.analytics.exportNormalizedMap().toMutableMap() + garmentPreview.analytics.exportNormalizedMap(),
    )
}

private fun FullGarmentColor.applySizes(
    sizes: List<GarmentSize>,
    colorExtensions: Map<ExtensionKey<out ColorExtension>, ColorExtension>,
): FullGarmentColor {
    return FullGarmentColor(
        id = id,
        name = name,
        iconUrl = iconUrl,
        price = price,
        sizes = sizes,
        extensions = colorExtensions,
    )
}

/**
 * Creates a new instance of an extended garment
 * @param colorId New color to apply
 * @param sizeId New size to apply
 * @return a garment extended with the color and size selected. If the original garment had previously colorId and/or sizeId
 * then values are replaced.
 */
@JvmOverloads
fun Garment.copyWithColorSize(
    colorId: String? = null,
    sizeId: Int? = null,
): ExtendedGarment {
    val garment = when (this) {
        is ExtendedGarmentImpl -> this
        is BagGarment -> this.bridgeBagGarmentToExtended()
        else -> throw IllegalArgumentException("what else is out there!!... we should keep this under control start removing redundant implementations, or at least add conversion here")
    }

    // This check runs after the type conversion, so an unsupported receiver fails with the type
    // error even when both arguments are null.
    if (colorId == null && sizeId == null) {
        throw IllegalArgumentException("You need to select either color or size or both, but both arguments cannot be null")
    }

    // A null argument keeps the current value; copyWithColorSize(sizeId = 3) keeps selectedColorId
    // and sets the size to 3.
    return garment.copy(
        selectedColorId = colorId ?: garment.selectedColorId,
        selectedSizeId = sizeId ?: garment.selectedSizeId,
    )
}

fun Garment.copyChangingAnalytics(analyticMutator: (MutableMap<String, String>) -> Unit): ExtendedGarment {
    val garment = when (this) {
        is ExtendedGarmentImpl -> this
        is BagGarment -> this.bridgeBagGarmentToExtended()
        else -> throw IllegalArgumentException("what else is out there!!... we should keep this under control start removing redundant implementations, or at least add conversion here")
    }

    val newAnalytic = garment.analytics.exportNormalizedMap().toMutableMap().also(analyticMutator)

    return garment.copy(analytics = newAnalytic.toMap())
}
