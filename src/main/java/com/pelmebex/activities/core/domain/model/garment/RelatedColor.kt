/*
 * A GarmentColor that also carries a related reference; extensions default to an empty map.
 */
package com.pelmebex.activities.core.domain.model.garment

class RelatedColor(
    val relatedReference: String,
    id: String,
    name: String,
    iconUrl: String,
    hasStock: Boolean,
    extensions: Map<ExtensionKey<out ColorExtension>, ColorExtension> = emptyExtensions()
): GarmentColor(id, name, iconUrl, hasStock, extensions)
