/*
 * One response page: the PhotoPreview results plus a nullable next string.
 */
package com.pelmebex.ugc.domain.model

data class ProductUgc(
    val next: String?,
    val results: List<PhotoPreview>,
)
