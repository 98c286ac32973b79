/*
 * A garment color that also records the reference of the related item it belongs to.
 */
package com.pelmebex.core.domain.model.garment

class RelatedColor(
    val relatedReference: String,
    id: String,
    name: String,
    iconUrl: String,
    hasStock: Boolean,
    extensions: Map<ExtensionKey<out ColorExtension>, ColorExtension> = emptyExtensions()
) : GarmentColor(id, name, iconUrl, hasStock, extensions)
