package com.pelmebex.core.network

/**
 * Retries the annotated call on server errors or failures, waiting [delay] ms between attempts.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class Retry(val attempts: Int = 3, val delay: Long = 100L)
