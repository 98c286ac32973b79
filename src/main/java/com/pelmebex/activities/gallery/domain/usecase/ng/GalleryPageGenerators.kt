/*
 * Loads one page of garments for a gallery request. A section request asks the server for a
 * numbered page. A reference request fetches a slice of its own reference list. Both suspend until
 * the service's Rx result arrives.
 */
package com.pelmebex.activities.gallery.domain.usecase.ng

import com.pelmebex.activities.gallery.domain.GalleryService
import com.pelmebex.activities.gallery.domain.model.GalleryRequest
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.copyChangingAnalytics
import kotlinx.coroutines.rx2.await
import kotlin.math.min

suspend fun GalleryRequest.generatePage(
    galleryService: GalleryService,
    offset: Int,
    size: Int
): List<ExtendedGarment> = when (this) {
    is GalleryRequest.Section -> generateSectionPage(galleryService, offset, size)
    is GalleryRequest.References -> generateReferencesPage(galleryService, offset, size)
}

private suspend fun GalleryRequest.Section.generateSectionPage(
    galleryService: GalleryService,
    offset: Int,
    size: Int
): List<ExtendedGarment> =
    galleryService.downloadGarments(
        sectionUUId = sectionId,
        page = (offset / size) + 1,
        pageSize = size
    ).await()

private suspend fun GalleryRequest.References.generateReferencesPage(
    galleryService: GalleryService,
    offset: Int,
    size: Int
): List<ExtendedGarment> =
    if (offset >= clothingRef.size) emptyList() else
        galleryService.downloadGarmentsByReferences(
            clothingRef.subList(offset, min(clothingRef.size, offset + size))
        ).await().map {
            // Stores this request's analytics value under the key "list" on each returned garment.
            it.copyChangingAnalytics { it.put("list", analytics); }
        }
