/*
 * A garment size that always adds an analytic extender carrying its own name. Map plus keeps the
 * right-hand value, so this replaces any analytic extender passed in.
 */
package com.pelmebex.core.domain.model.garment

class SelfSize(
    id: Int,
    name: String,
    stockCount: Int,
    lastUnits: Boolean = false,
    extensions: Map<ExtensionKey<out SizeExtension>, SizeExtension> = emptyExtensions()
) : GarmentSize(
    id,
    name,
    stockCount,
    lastUnits,
    extensions + extensionsOf(SizeAnalyticExtender.Key to SizeAnalyticExtender(name))
)
