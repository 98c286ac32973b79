/*
 * DSL marker annotation for the color extension builders, kept in source only.
 */
package com.pelmebex.core.domain.model.garment

@DslMarker
@Retention(AnnotationRetention.SOURCE)
annotation class ColorExtensionDsl
