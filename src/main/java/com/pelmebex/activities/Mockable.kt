package com.pelmebex.activities

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Use this annotation to explicitly indicate that some interface should be by default
 * Mocked.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class Mockable
