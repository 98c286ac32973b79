package com.pelmebex.activities.detail.data

import com.pelmebex.activities.detail.data.remote.model.DetailColorItem
import com.pelmebex.activities.detail.data.remote.model.DisclaimerResponse
import com.pelmebex.activities.detail.data.remote.model.GarmentColorResponse
import com.pelmebex.activities.detail.data.remote.model.GarmentImageResponse
import com.pelmebex.activities.detail.data.remote.model.GarmentImageResponse.ImageTypeResponse
import com.pelmebex.activities.detail.data.remote.model.GarmentLookResponse
import com.pelmebex.activities.detail.data.remote.model.GarmentPriceResponse
import com.pelmebex.activities.detail.data.remote.model.GarmentResponse
import com.pelmebex.activities.detail.data.remote.model.GarmentSizeResponse
import com.pelmebex.activities.detail.data.remote.model.LabelItemResponse
import com.pelmebex.activities.detail.data.remote.model.RelatedColorResponse
import com.pelmebex.activities.detail.data.remote.model.RelatedSizeResponse
import com.pelmebex.activities.detail.data.remote.model.SizeItem
import com.pelmebex.activities.detail.domain.model.CareInfo
import com.pelmebex.activities.detail.domain.model.GarmentDetailInfo
import com.pelmebex.activities.detail.domain.model.ManufacturingCountries
import com.pelmebex.activities.detail.domain.model.Recyclability
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.FullGarmentColor
import com.pelmebex.core.domain.model.garment.GarmentColor
import com.pelmebex.core.domain.model.garment.GarmentColorSpecs
import com.pelmebex.core.domain.model.garment.GarmentDetail
import com.pelmebex.core.domain.model.garment.GarmentImage
import com.pelmebex.core.domain.model.garment.GarmentPrice
import com.pelmebex.core.domain.model.garment.GarmentSize
import com.pelmebex.core.domain.model.garment.GlobalBrand
import com.pelmebex.core.domain.model.garment.Look
import com.pelmebex.core.domain.model.garment.RelatedColor
import com.pelmebex.core.domain.model.garment.RelatedSize
import com.pelmebex.core.domain.model.garment.SelfSize
import com.pelmebex.core.domain.model.garment.buildColorExtensions
import com.pelmebex.core.domain.model.garment.buildGarmentExtensions
import com.pelmebex.core.domain.model.garment.createVideoExtensions
import com.pelmebex.core.domain.model.garment.buildSizeExtensions
import com.pelmebex.core.domain.model.garment.createImageProviderExtension
import com.pelmebex.core.domain.model.garment.defaultGlobalBrand
import com.pelmebex.core.domain.model.garment.impl.ExtendedGarmentImpl
import com.pelmebex.core.domain.model.garment.impl.SimplePrice
import com.pelmebex.core.domain.model.garment.plus
import com.pelmebex.product.data.remote.mappers.toPriceInfo
import com.pelmebex.product.data.remote.model.PriceInfoResponse
import com.pelmebex.product.domain.model.Price
import java.text.Normalizer
import java.util.Locale
import timber.log.Timber

object ToDomain {
    private fun safeGlobalBrand(response: GarmentResponse): GlobalBrand {
        // Both brand fields must be present. If either isPartner or globalBrandName is null, the
        // default brand is used instead of a partial one.
        val isPartner = response.isPartner ?: return defaultGlobalBrand()
        val brandName = response.globalBrandName ?: return defaultGlobalBrand()
        return GlobalBrand(brandName, isPartner)
    }

    /**
     * Each response takes the color id of the first clothing ref whose reference equals the
     * response id; with no match it falls back to the response's default color. Unmatched
     * responses are still mapped, and output order follows the input list.
     */
    fun List<GarmentResponse>.toExtendedGarment(clothingRefs: List<ClothingRef>): List<ExtendedGarment> {
        return this.map { response ->
            val colorId = clothingRefs.firstOrNull { it.reference == response.id }?.colorId
                ?: response.findDefaultColor().id
            response.toExtendedGarment(colorId)
        }
    }

    /**
     * Same as the full overload with every default: the default color, size -1, no look and no
     * prices.
     */
    fun GarmentResponse.toExtendedGarment(): ExtendedGarment {
        val colorId = this.findDefaultColor().id
        return toExtendedGarment(colorId)
    }

    /**
     * The default size id -1 and the null look mean nothing is selected. pricesInfo is keyed by
     * color id, and colors without an entry keep the price from their own response. The name is
     * passed twice, filling two constructor slots with the same value.
     */
    fun GarmentResponse.toExtendedGarment(
        selectedColorId: String = findDefaultColor().id,
        selectedSizeId: Int = -1,
        selectedLookId: String? = null,
        pricesInfo: Map<String, Price> = emptyMap()
    ): ExtendedGarment {
        val response = this
        val globalBrand = safeGlobalBrand(response)
        val extendedGarment = ExtendedGarmentImpl(
            response.id,
            response.name,
            response.name,
            response.familyId,
            selectedColorId,
            selectedSizeId,
            response.colors.toGarmentColor(selectedLookId, pricesInfo),
            response.labels.toLabels(),
            response.analytics,
            response.gender,
            response.brandId,
            globalBrand,
            extensions = buildGarmentExtensions {
                // Partner brands are flagged exclusive online even when the response itself does
                // not say so.
                if (response.exclusiveOnline || globalBrand.isPartner) {
                    markExclusiveOnline()
                }
                if (response.hasSizeGuide) {
                    requireSizeGuide()
                }
            }
        )
        return extendedGarment
    }

    fun GarmentResponse.toExtendedGarment(
        pricesResponse: Map<String, PriceInfoResponse>,
        hasLowestPrice: Boolean
    ): ExtendedGarment {
        // Always selects the default color and no look; hasLowestPrice is only handed on to
        // toPriceInfo.
        val priceInfo = pricesResponse.toPriceInfo(hasLowestPrice)
        return this.toExtendedGarment(
            selectedColorId = this.findDefaultColor().id,
            pricesInfo = priceInfo
        )
    }

    /**
     * A null label list maps to an empty list, and each label keeps only its description.
     */
    private fun List<LabelItemResponse>?.toLabels(): List<String> {
        return this?.map { it.description } ?: emptyList()
    }

    fun GarmentResponse.toGarmentDetail(colorId: String): GarmentDetail {
        val response = this
        // Only the chosen color's url is used here, yet specs are built for every full color
        // through generateColorSpecs. Missing import data gives a null origin country and an empty
        // importer list.
        val colorSelected = response.findColor(colorId)
        val detail = GarmentDetailInfo(
            response.id,
            colorSelected.url,
            response.name,
            response.name,
            response.details.bullets.orEmpty(),
            response.details.measurements.orEmpty(),
            null,
            response.generateColorSpecs(),
            response.details.importData?.originCountry,
            response.details.importData?.importerList.orEmpty()
        )
        return detail
    }

    /**
     * A missing disclaimer becomes an empty string rather than null.
     */
    fun DisclaimerResponse.toDisclaimerLabel(): String {
        return this.disclaimer ?: ""
    }
}

/**
 * Matches any non-ASCII character or surrogate. normalize uses it to drop the combining marks that
 * NFD splits off accented letters.
 */
private val EXTRANGE_CHARS_REGEX = "[\\P{ASCII}\\p{Cs}]+?".toRegex()

/**
 * Builds a full color whose extensions combine color analytics, images with looks, and video
 * through plus. A non-null priceInfo replaces the price from the color response.
 */
private fun GarmentColorResponse.toGarmentColor(selectedLookId: String?, priceInfo: Price?) =
    FullGarmentColor(
        id = id,
        name = name,
        iconUrl = iconUrl,
        price = price.toGarmentPrice(priceInfo),
        sizes = sizes.toGarmentSizes(),
        extensions = buildColorExtensions {
            setupExtras {
                withColorAnalytic(
                    this@toGarmentColor.analyticData.toMutableMap().apply {
                        // Keys already sent by the service win, and only missing keys are filled.
                        // For a color named "Café Crème" with no variant key, NFD splits off the
                        // accents, the regex removes them, and the result is "cafe creme".
                        if (!containsKey("variant")) {
                            set("variant", this@toGarmentColor.name.normalize())
                        }
                        if (!containsKey("colorId")) {
                            set("colorId", this@toGarmentColor.id)
                        }
                        // Selected look for analytics, "00" when there is none
                        set(
                            key = "dimension92",
                            value = selectedLookId ?: "00"
                        )
                    }.toMap()
                )
            }
        }.plus(
            createImageProviderExtension {
                setGarmentImages(this@toGarmentColor.images.toGarmentImages())
                // Looks are only handled when the response has a looks list; with a null list
                // neither setLooks nor setSelectedLookId is called.
                this@toGarmentColor.looks?.let { looks ->
                    val officialLooks = looks.toLooks().toSet()
                    setLooks(officialLooks)
                    if(!selectedLookId.isNullOrBlank()) {
                        // Only keep the selected look when it belongs to this color
                        if(officialLooks.any { it.id == selectedLookId }) {
                            setSelectedLookId(selectedLookId)
                        }
                    }
                }
            }
        ).plus(createVideoExtensions { setVideoUrl(this@toGarmentColor.video?.url) })
    )

// Strips accents and non-ASCII characters, then lowercases
private fun String.normalize(): String = Normalizer.normalize(this, Normalizer.Form.NFD)
    .replace(EXTRANGE_CHARS_REGEX, "").trim().lowercase(Locale.US)

/**
 * Related colors point to another reference and carry only id, name, icon and stock, so neither
 * the selected look nor prices apply to them.
 */
fun List<DetailColorItem>.toGarmentColor(
    selectedLookId: String? = null,
    pricesInfo: Map<String, Price> = emptyMap()
): List<GarmentColor> = map { colorItem ->
    when (colorItem) {
        is RelatedColorResponse -> RelatedColor(
            relatedReference = colorItem.relatedReference,
            id = colorItem.id,
            name = colorItem.name,
            iconUrl = colorItem.iconUrl,
            hasStock = colorItem.hasStock
        )

        // Full colors use the price matching their id, if any
        is GarmentColorResponse -> colorItem.toGarmentColor(selectedLookId, pricesInfo[colorItem.id])
    }
}

/**
 * Images with blank URLs are dropped, so the result can be shorter than the input or empty.
 */
fun List<GarmentImageResponse>.toGarmentImages(): List<GarmentImage> = mapNotNull { it.toGarmentImage() }

private fun GarmentImageResponse.toGarmentImage(): GarmentImage? {
    // A blank URL is logged as an error through Timber and only this image is skipped, instead of
    // failing the whole mapping.
    if (url.isBlank()) {
        return null.also {
            Timber.e(
                IllegalStateException(
                    "URL field is not properly fulfilled from service"
                )
            )
        }
    }

    // The type mapping below has no else branch, so a new ImageTypeResponse constant will not
    // compile until it is mapped here.
    return GarmentImage(
        url,
        description,
        when (type) {
            ImageTypeResponse.UNDEFINED -> GarmentImage.ImageType.UNDEFINED
            ImageTypeResponse.FRONTAL -> GarmentImage.ImageType.FRONT
            ImageTypeResponse.REVERSO -> GarmentImage.ImageType.REVERSE
            ImageTypeResponse.BODEGON -> GarmentImage.ImageType.BODEGON
            // OUTFIT, OUTFIT_A2, OUTFIT_A3 and PASARELA all collapse into the single OUTFIT type.
            ImageTypeResponse.OUTFIT,
            ImageTypeResponse.OUTFIT_A2,
            ImageTypeResponse.OUTFIT_A3,
            ImageTypeResponse.PASARELA -> GarmentImage.ImageType.OUTFIT
            // All ten DETALLES_n variants map to DETAIL, so their index is not kept.
            ImageTypeResponse.DETALLES_0,
            ImageTypeResponse.DETALLES_1,
            ImageTypeResponse.DETALLES_2,
            ImageTypeResponse.DETALLES_3,
            ImageTypeResponse.DETALLES_4,
            ImageTypeResponse.DETALLES_5,
            ImageTypeResponse.DETALLES_6,
            ImageTypeResponse.DETALLES_7,
            ImageTypeResponse.DETALLES_8,
            ImageTypeResponse.DETALLES_9 -> GarmentImage.ImageType.DETAIL
        }
    )
}

private fun List<GarmentLookResponse>.toLooks(): List<Look> = mapNotNull { it.toLook() }

private fun GarmentLookResponse.toLook(): Look? {
    // A look is kept only if at least one of its images has a non-blank URL; otherwise it is
    // dropped from the look list.
    return if (images.toGarmentImages().isNotEmpty()) {
        Look(
            id = id,
            images = images.toGarmentImages(),
            url = url
        )
    } else {
        null
    }
}

/**
 * Double.NaN is used in both branches to mean there is no crossed-out price.
 */
private fun GarmentPriceResponse.toGarmentPrice(priceInfo: Price?): GarmentPrice = if (priceInfo != null) {
    // With service price info, originalPrice becomes the crossed-out price when present and
    // lowestPrice is passed through. The response's currency code is set only in the other branch.
    SimplePrice(
        actualPrice = priceInfo.currentPrice,
        crossedOutPrice = priceInfo.originalPrice?.toDouble() ?: Double.NaN,
        lowestPrice = priceInfo.lowestPrice,
        pricePerQuantity = pricePerQuantity,
    )
} else {
    // Fallback from the response alone: price 19.99 with fullPrice 29.99 shows 29.99 crossed out,
    // while price and fullPrice both 29.99 give NaN.
    SimplePrice(
        actualPrice = price,
        crossedOutPrice = if(price != fullPrice) fullPrice else Double.NaN,
        currencyIso = currencyCode,
        pricePerQuantity = pricePerQuantity,
    )
}

/**
 * Each size keeps its kind, GarmentSizeResponse becoming SelfSize and RelatedSizeResponse becoming
 * RelatedSize, and input order is preserved.
 */
private fun List<SizeItem>.toGarmentSizes(): List<GarmentSize> = map { sizeItem ->
    when (sizeItem) {
        is GarmentSizeResponse -> sizeItem.toGarmentSize()
        is RelatedSizeResponse -> sizeItem.toGarmentSize()
    }
}

private fun RelatedSizeResponse.toGarmentSize(): GarmentSize {
    return RelatedSize(
        id = id,
        name = name,
        relatedReference = relatedReference,
        stockCount = stock,
        lastUnits = lastUnits,
        extensions = buildSizeExtensions {
            // Related sizes set only the extra label, with no EAN, unlike self sizes.
            setExtraAttributes(
                extraLabel = extraLabel
            )
            setMinMaxDeliveryDelay(
                minimumDeliveryDelayDays,
                maximumDeliveryDelayDays
            )
        }
    )
}

private fun GarmentSizeResponse.toGarmentSize(): GarmentSize {
    return SelfSize(
        id = id,
        name = name,
        stockCount = stock,
        lastUnits = lastUnits,
        extensions = buildSizeExtensions {
            // ean and extraLabel are passed by position, so their order must match the parameters
            // of setExtraAttributes.
            setExtraAttributes(
                ean,
                extraLabel
            )
            setMinMaxDeliveryDelay(
                minimumDeliveryDelayDays,
                maximumDeliveryDelayDays
            )
        }
    )
}

/**
 * Returns specs keyed by color id. Related colors are skipped, and if two full colors share an id
 * the later one replaces the earlier.
 */
internal fun GarmentResponse.generateColorSpecs(): Map<String, GarmentColorSpecs> {
    fun createGarmentColorSpecs(targetResponse: GarmentColorResponse): GarmentColorSpecs = object : GarmentColorSpecs {
        override val composition: List<String> =
            targetResponse.sustainableComposition?.composition ?: emptyList()

        // Unlike the other properties, which are computed once when the object is created, cares
        // is a getter. Each access maps washingRules again into new CareInfo objects, and null
        // rules give an empty list.
        override val cares: List<GarmentColorSpecs.Care>
            get() = targetResponse.washingRules?.map {
                CareInfo(
                    id = it.id,
                    iconUrl = it.image,
                    description = it.description
                )
            } ?: emptyList()

        override val shareUrl: String = targetResponse.url

        // A null sustainable composition yields null recyclability, manufacturing countries and
        // microfiber info, while composition falls back to an empty list.
        override val recyclability: Recyclability? =
            targetResponse.sustainableComposition?.recyclability?.let {
                Recyclability(it.recyclable, it.recyclableMaterials)
            }

        override val manufacturingCountries: ManufacturingCountries? =
            targetResponse.sustainableComposition?.manufacturingCountries?.let {
                ManufacturingCountries(
                    weaving = it.weaving,
                    dyeingAndPrinting = it.dyeingAndPrinting,
                    fabric = it.fabric,
                    manufactured = it.manufactured
                )
            }

        override val releasesMicrofibers: String? =
            targetResponse.sustainableComposition?.care?.releasesMicrofibers
    }

    return mutableMapOf<String, GarmentColorSpecs>().apply {
        colors.forEach {
            if (it is GarmentColorResponse) {
                val colorSpecs = createGarmentColorSpecs(it)
                set(it.id, colorSpecs)
            }
        }
    }
}
