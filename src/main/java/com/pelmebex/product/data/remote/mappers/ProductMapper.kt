/*
 * Converts the product info response into ProductData, walking down through families, colors,
 * looks, images, videos and sizes. The response's assetsDomain is threaded through every nested
 * mapper. Bullet images and the product url are joined to it here, while images and videos keep
 * domain and path apart. Colors and sizes each split into two domain variants depending on whether
 * relatedProductId is set.
 */
package com.pelmebex.product.data.remote.mappers

import com.pelmebex.core.exceptions.reportException
import com.pelmebex.product.data.remote.model.ColorInfoResponse
import com.pelmebex.product.data.remote.model.FamilyInfoResponse
import com.pelmebex.product.data.remote.model.ImagesInfoResponse
import com.pelmebex.product.data.remote.model.InfoProductResponse
import com.pelmebex.product.data.remote.model.LooksResponse
import com.pelmebex.product.data.remote.model.SizeInfoResponse
import com.pelmebex.product.data.remote.model.VideoInfoResponse
import com.pelmebex.product.domain.model.BasicColor
import com.pelmebex.product.domain.model.ColorInfo
import com.pelmebex.product.domain.model.Disclaimer
import com.pelmebex.product.domain.model.FamilyInfo
import com.pelmebex.product.domain.model.ImagesInfo
import com.pelmebex.product.domain.model.LooksInfo
import com.pelmebex.product.domain.model.ProductData
import com.pelmebex.product.domain.model.RelatedColor
import com.pelmebex.product.domain.model.RelatedSize
import com.pelmebex.product.domain.model.SimpleSize
import com.pelmebex.product.domain.model.SizeInfo
import com.pelmebex.product.domain.model.VideoInfo

/**
 * Maps an [InfoProductResponse] to a [ProductData].
 * Colors that fail to map are reported and skipped.
 */
internal fun InfoProductResponse.toDomain(
    id: String,
    overlayFamilies: Regex,
): ProductData {

    // Captured once into a local and shared by every nested mapper; joining is plain string
    // concatenation, so prefix "cdn/" and url "x.html" give "cdn/x.html".
    val assetsDomain = assetsDomain
    // Tags are joined with " - ", so [a, b] gives "a - b"; null tags stay null while an empty list
    // gives an empty string, and url is prefixed only when present.
    return ProductData(
        id = id,
        description = name,
        model = model,
        genderId = genderId,
        brandId = brandId,
        seller = seller,
        reference = reference,
        families = families.map { familyResponse ->
            familyResponse.toFamilyInfo()
        },
        colors = colors.mapNotNull { colorInfoResponse ->
            runCatching { colorInfoResponse.toColorInfo(assetsDomain) }
                .onFailure(::reportException)
                .getOrNull()
        },
        tags = tags?.joinToString(" - "),
        url = url?.let { assetsDomain + it },
        overlayRegex = overlayFamilies,
    )
}

private fun FamilyInfoResponse.toFamilyInfo(): FamilyInfo {
    return FamilyInfo(
        id = id,
        label = label,
        labelEn = labelEn,
        isMain = isMainFamily,
        hasSizeGuide = hasSizeGuide,
    )
}

private fun ColorInfoResponse.toColorInfo(
    assetsDomain: String
): ColorInfo {
    require(!label.isNullOrBlank()) { "Empty label for colorId=$id" }
    val colorDisclaimer = Disclaimer.get(disclaimer)
    // Built once and reused by both color variants.
    val bullet = assetsDomain + bulletImg
    // A non-null relatedProductId, smart-cast in the else branch, yields RelatedColor; otherwise
    // BasicColor, with identical sizes and looks mapping.
    return when (relatedProductId) {
        null -> BasicColor(
            id = id,
            label = label,
            bulletImg = bullet,
            disclaimer = colorDisclaimer,
            sizes = sizes.map { it.toSizeInfo() },
            looks = looks.mapValues { (_, looksInfo) ->
                looksInfo.toLookInfo(assetsDomain)
            },
        )
        else -> RelatedColor(
            relatedProductId = relatedProductId,
            id = id,
            label = label,
            bulletImg = bullet,
            disclaimer = colorDisclaimer,
            sizes = sizes.map { it.toSizeInfo() },
            looks = looks.mapValues { (_, looksInfo) ->
                looksInfo.toLookInfo(assetsDomain)
            },
        )
    }
}

/**
 * Images keep the response's map keys; the video is optional and stays null when absent.
 */
private fun LooksResponse.toLookInfo(assetsDomain: String): LooksInfo {
    return LooksInfo(
        images = images.mapValues { (_, imageInfoResponse) ->
            imageInfoResponse.toImageInfo(assetsDomain)
        },
        video = video?.toVideoInfo(assetsDomain),
    )
}

/**
 * Domain and path are stored separately here, unlike bulletImg and url, which are concatenated.
 */
private fun ImagesInfoResponse.toImageInfo(
    domain: String,
): ImagesInfo {
    return ImagesInfo(
        domain = domain,
        path = img,
        alt = alt,
    )
}

private fun VideoInfoResponse.toVideoInfo(
    domain: String,
): VideoInfo {

    return VideoInfo(
        domain = domain,
        path = src,
    )
}

private fun SizeInfoResponse.toSizeInfo(): SizeInfo {
    // This throws inside the color's sizes.map, so one blank size label discards the entire color
    // rather than just that size.
    require(!label.isNullOrBlank()) { "Empty label for sizeId=$id" }
    // relatedProductId again chooses RelatedSize over SimpleSize; plusSize is carried over as
    // isPlusSize.
    return when (relatedProductId) {
        null -> SimpleSize(
            id = id,
            label = label,
            extraInfo = extraInfo,
            isPlusSize = plusSize,
        )
        else -> RelatedSize(
            relatedProductId = relatedProductId,
            id = id,
            label = label,
            extraInfo = extraInfo,
            isPlusSize = plusSize,
        )
    }
}
