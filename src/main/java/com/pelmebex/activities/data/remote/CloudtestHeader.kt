package com.pelmebex.activities.data.remote

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Annotate a Retrofit client method with this annotation to make [CloudtestInterceptor] add
 * the Cloudtest header to its requests.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class CloudtestHeader
