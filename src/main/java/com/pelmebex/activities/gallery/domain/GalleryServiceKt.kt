/*
 * Maps InspirationalContent to a CatalogInspirationalItem with a caller-supplied campaign id,
 * keeping the image order, and JvmName fixes the Java-facing class name.
 */
@file:JvmName("GalleryServiceKt")

package com.pelmebex.activities.gallery.domain

import com.pelmebex.activities.gallery.data.InspirationalContent
import com.pelmebex.activities.gallery.presentation.viewmodel.impl.CatalogInspirationalItem
import com.pelmebex.activities.gallery.presentation.viewmodel.impl.ImageItem
import com.pelmebex.core.domain.model.garment.ClothingRef

fun InspirationalContent.toCatalogInspirationalItem(campaignId: String) =
        CatalogInspirationalItem(
                campaignId,
                gaEvent,
                thumbnail.src,
                images.map {
                    ImageItem(
                            it.src,
                            it.references?.map { ref ->
                                ClothingRef(ref.reference, ref.color)
                            }
                    )
                }
        )
