/*
 * Sealed size contract where isRelated depends only on the concrete implementing type.
 */
package com.pelmebex.product.domain.model

sealed interface SizeInfo {
    val id: String
    val label: String
    val extraInfo: String?
    val isPlusSize: Boolean

    fun isRelated(): Boolean = this is RelatedSize
}
