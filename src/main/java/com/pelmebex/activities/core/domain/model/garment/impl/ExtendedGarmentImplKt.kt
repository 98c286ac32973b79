/*
 * Resolves a garment extension by key, first from the garment's own map, then from a shared
 * default map built once when the file is loaded.
 */
package com.pelmebex.activities.core.domain.model.garment.impl

import com.pelmebex.activities.core.domain.model.garment.ExtensionKey
import com.pelmebex.activities.core.domain.model.garment.Garment
import com.pelmebex.activities.core.domain.model.garment.GarmentExtension
import com.pelmebex.activities.core.domain.model.garment.buildGarmentExtensions

private val defaultExtensions: Map<ExtensionKey<out GarmentExtension>, GarmentExtension> = buildGarmentExtensions {  }

fun <T:GarmentExtension> Garment.getWithCuratedDefaults(key: ExtensionKey<T>) : T {
    // getOrElse with a null default lets a missing key fall through to the default map.
    val self = extensions.getOrElse(key) { null } ?: defaultExtensions.getOrElse(key) { null }
    @Suppress("UNCHECKED_CAST")
    return self as T
}
