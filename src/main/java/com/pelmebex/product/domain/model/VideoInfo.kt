/*
 * Joins a domain and path into a video URL.
 */
package com.pelmebex.product.domain.model

data class VideoInfo(private val domain: String, private val path: String) {
    /**
     * Construction throws IllegalArgumentException if either part is empty.
     */
    init {
        require(domain.isNotEmpty())
        require(path.isNotEmpty())
    }

    /**
     * No separator is inserted between the two parts.
     */
    val url: String = domain + path
}
