/*
 * Maps a banner response to a circular or square filter banner. The first navigation becomes the
 * default category and the rest become selectable categories. A blank style, empty navigations or
 * an unknown style type yields null. A bad secondary category is only reported and skipped.
 */
package com.pelmebex.activities.plp.data.mappers

import com.pelmebex.activities.plp.data.remote.model.BannerItemResponse
import com.pelmebex.activities.plp.data.remote.model.BannerResponse
import com.pelmebex.activities.plp.domain.entity.DefaultCategory
import com.pelmebex.activities.plp.domain.entity.FilterBanner
import com.pelmebex.activities.plp.domain.entity.SimpleCategory
import com.pelmebex.core.exceptions.reportException

fun BannerResponse.asDomain(): FilterBanner? = runCatching {
    val type = style.type.takeIf { !it.isNullOrBlank() } ?: throw IllegalArgumentException("style cannot be null")
    // first() throws on an empty list, and the outer runCatching turns that into null.
    val defaultCategory = navigations.first()
    val categories = navigations.drop(1).mapNotNull {
        runCatching { it.asDomain() }
            .onFailure(::reportException)
            .getOrNull()
    }
    when (type) {
        "rounded" -> FilterBanner.CircularType.CircularType(
            defaultCategory.catalogId,
            defaultCategory.title,
            categories,
        )
        "squared" -> FilterBanner.SquareType(
            defaultCategory = DefaultCategory.defaultCategory(
                defaultCategory.catalogId,
                defaultCategory.title,
                defaultCategory.image,
                defaultCategory.icon,
            ),
            categories = categories,
        )
        else -> null
    }
}.getOrNull()

fun BannerItemResponse.asDomain(): SimpleCategory {
    // These checks fail per category, so the caller reports one bad entry and drops it without
    // losing the whole banner.
    require(!catalogId.isNullOrBlank()) {}
    require(!title.isNullOrBlank()) {}
    require(!image.isNullOrBlank()) {}
    return SimpleCategory(
        id = catalogId,
        title = title,
        image = image,
        icon = icon,
    )
}
