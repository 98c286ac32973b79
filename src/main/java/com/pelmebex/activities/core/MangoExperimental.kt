package com.pelmebex.activities.core

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Annotation to indicate an API is experimental, and unstable
 */
@Target(
    AnnotationTarget.PROPERTY,
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION
)
/**
 * SOURCE retention drops the marker at compile time, so reflection never sees it.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class MangoExperimental
