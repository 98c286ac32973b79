/*
 * Extension helpers and the fallback list name for garment responses.
 */
@file:JvmName("GarmentsResponseKt")

package com.pelmebex.activities.data.remote.responses

import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.Garment
import com.pelmebex.core.domain.model.garment.fullColors

/**
 * Returns the first garment's "list" analytics value, or "indefinido" when there are no garments
 * or the key is absent.
 */
internal fun extractListName(garments: List<GarmentItemResponse>) = garments.firstOrNull()
    ?.analyticsEventsData
    ?.get("list")
    ?: "indefinido"

val ExtendedGarment.availableSizesIds: List<Int> get() =
    selectedColor.sizes
        .filter { it.hasStock }
        .map { it.id }

val Garment.colorIds: List<String> get() =
    fullColors.map { it.id }
