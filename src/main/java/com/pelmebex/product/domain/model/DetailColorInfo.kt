/*
 * Media and optional tags for a single product color.
 */
package com.pelmebex.product.domain.model

data class DetailColorInfo(
    val media: Media,
    val tags: Tags? = null
)
