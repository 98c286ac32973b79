/*
 * Full dispatcher settings in which every field is optional and defaults to null.
 */
package com.ts.coresdk

data class RetrofitDispatcherFullConfig(
    val maxParallelRequest: Int? = null,
    val name: String? = null,
    val retryCount: Int? = null,
    val connectionTimeoutInSeconds: Long? = null,
    val forbiddenUrls: List<String>? = null,
    val gzipEnabled: Boolean? = null,
    val additionalHeaders: Map<String, String>? = null,
)
