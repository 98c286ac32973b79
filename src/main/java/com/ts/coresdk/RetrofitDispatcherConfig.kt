/*
 * Minimal dispatcher settings: a parallel request limit and an optional name.
 */
package com.ts.coresdk

data class RetrofitDispatcherConfig(
    val maxParallelRequest: Int,
    val name: String? = null,
)
