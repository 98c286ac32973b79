/*
 * Image order list, empty by default, and a nullable video URL, null by default.
 */
package com.pelmebex.product.domain.model

data class MediaInfo(
	val imagesOrder: List<String> = listOf(),
	val videoUrl: String? = null
)
