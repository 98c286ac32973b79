package com.pelmebex.activities.core.domain.model.garment

import kotlin.annotation.AnnotationRetention

/**
 * DSL marker for color extension builders.
 */
@DslMarker
@Retention(AnnotationRetention.SOURCE)
annotation class ColorExtensionDsl
