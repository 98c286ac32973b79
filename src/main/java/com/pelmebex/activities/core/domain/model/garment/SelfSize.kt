/*
 * A GarmentSize whose extensions always gain a SizeAnalyticExtender holding its name, replacing
 * any extender passed under that key.
 */
package com.pelmebex.activities.core.domain.model.garment

class SelfSize(
    id: Int,
    name: String,
    stockCount: Int,
    extensions: Map<ExtensionKey<out SizeExtension>, SizeExtension> = emptyExtensions()
): GarmentSize(id, name, stockCount, extensions.plus(extensionsOf(
    SizeAnalyticExtender.Key to SizeAnalyticExtender(name)))
)
