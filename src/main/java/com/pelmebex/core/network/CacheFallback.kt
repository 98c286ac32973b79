/*
 * Function annotation, readable at runtime, that carries a cache fallback window in seconds.
 */
package com.pelmebex.core.network

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
public annotation class CacheFallback(
    // 30 days
    val fallbackInSeconds: Int = 2592000,
)
