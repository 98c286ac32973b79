package com.pelmebex.activities

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Use this annotation to explicitly indicate that some object [com.pelmebex.activities.Mockable]
 * will be by default Mocked.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class AllowMocks
