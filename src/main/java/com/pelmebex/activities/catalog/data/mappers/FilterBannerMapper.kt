/*
 * Turns a banner response into a FilterBanner. The first navigation entry supplies the default or
 * heading data, and the remaining entries become SimpleCategory items. The whole conversion sits
 * in one runCatching, so any failure yields null without being reported, while failures of
 * individual categories are reported and skipped.
 */
package com.pelmebex.activities.catalog.data.mappers

import com.pelmebex.activities.catalog.data.remote.model.BannerItemResponse
import com.pelmebex.activities.catalog.data.remote.model.BannerResponse
import com.pelmebex.activities.catalog.domain.entity.DefaultCategory
import com.pelmebex.activities.catalog.domain.entity.FilterBanner
import com.pelmebex.activities.catalog.domain.entity.SimpleCategory
import com.pelmebex.core.exceptions.reportException

fun BannerResponse.asDomain(): FilterBanner? =
    runCatching {
        require(!style.type.isNullOrBlank()) { "style cannot be null" }
        val categories = navigations.drop(1).mapNotNull {
            runCatching { it.asDomain() }
                .onFailure(::reportException)
                .getOrNull()
        }
        // An empty navigations list makes first() throw, which also ends in null. Any style type
        // other than "squared" or "rounded" likewise gives null.
        when (style.type) {
            "squared" -> FilterBanner.SquareType(
                defaultCategory =
                navigations.first().let {
                    DefaultCategory.defaultCategory(
                        catalogId = it.catalogId,
                        title = it.title,
                        image = it.image,
                        icon = it.icon
                    )
                },
                items = categories
            )
            "rounded" -> navigations.first().let {
                FilterBanner.CircularType.CircularType(
                    catalogId = it.catalogId,
                    title = it.title,
                    items = categories
                )
            }
            else -> null
        }
    }.getOrNull()

/**
 * catalogId, title and image must be non-blank, or IllegalArgumentException is thrown. icon is
 * passed through unchecked.
 */
fun BannerItemResponse.asDomain(): SimpleCategory {
    require(!catalogId.isNullOrBlank()) {}
    require(!title.isNullOrBlank()) {}
    require(!image.isNullOrBlank()) {}
    return SimpleCategory(
        catalogId = catalogId,
        title = title,
        image = image,
        icon = icon
    )
}
