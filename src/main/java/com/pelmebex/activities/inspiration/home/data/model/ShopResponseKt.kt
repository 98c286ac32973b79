/*
 * Converts shop and subbrand models into local entity types, building each shop with
 * ShopEntityBuilder and mapping every subbrand to a BrandFamily.
 */
@file:JvmName("ShopResponseKt")

package com.pelmebex.activities.inspiration.home.data.model

import com.pelmebex.activities.data.local.entity.BrandFamily
import com.pelmebex.activities.data.local.entity.ShopEntityBuilder

/**
 * A null subbrands list gives an empty family list, so setFamilies never receives null.
 */
fun Shop.toShopEntity() =
    ShopEntityBuilder(id)
        .setIsDefault(defaultShop)
        .setLabel(label)
        .setAnalyticTag(analyticsLabel)
        .setRetroId(retroId)
        .setLogoUrl(shopImageUrl)
        .setFamilies(subbrands?.map { it.toBrandFamilyEntity() } ?: emptyList())
        .createShop()

fun Subbrand.toBrandFamilyEntity(): BrandFamily {
    return BrandFamily(
        id,
        sectionsGroup,
        label,
        subLabel,
        retroId,
        analyticsLabel
    )
}
