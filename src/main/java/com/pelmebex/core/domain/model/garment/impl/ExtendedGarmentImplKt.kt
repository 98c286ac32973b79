/*
 * Resolves garment extensions, falling back to a shared default set that is built here with no
 * entries.
 */
@file:JvmName("ExtendedGarmentImplKt")

package com.pelmebex.core.domain.model.garment.impl

import com.pelmebex.core.domain.model.garment.ExtensionKey
import com.pelmebex.core.domain.model.garment.Garment
import com.pelmebex.core.domain.model.garment.GarmentExtension
import com.pelmebex.core.domain.model.garment.buildGarmentExtensions

private val defaultExtensions = buildGarmentExtensions {
}

/**
 * The result is cast unchecked to T, taking the garment's own extension first and the default
 * second.
 */
internal fun <T : GarmentExtension> Garment.getWithCuratedDefaults(key: ExtensionKey<T>): T =
  (this.extensions[key] ?: defaultExtensions[key]) as T
