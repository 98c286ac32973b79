/*
 * A garment size tagged with a related reference; the other fields pass unchanged to GarmentSize.
 */
package com.pelmebex.core.domain.model.garment

class RelatedSize(
    id: Int,
    name: String,
    val relatedReference: String,
    stockCount: Int,
    lastUnits: Boolean = false,
    extensions: Map<ExtensionKey<out SizeExtension>, SizeExtension> = emptyExtensions()
) : GarmentSize(
    id,
    name,
    stockCount,
    lastUnits,
    extensions
)
