/*
 * A GarmentSize that also carries a related reference; extensions default to an empty map.
 */
package com.pelmebex.activities.core.domain.model.garment

class RelatedSize(
    id: Int,
    name: String,
    val relatedReference: String,
    stockCount: Int,
    extensions: Map<ExtensionKey<out SizeExtension>, SizeExtension> = emptyExtensions()
): GarmentSize(id, name, stockCount, extensions)
