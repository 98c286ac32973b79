/*
 * Raw description text and lists; toDescription turns each null list empty.
 */
package com.pelmebex.product.data.remote.model

data class DescriptionResponse(
    val long: String?,
    val bullets: List<String>?,
    val capsules: List<String>?,
    val measures: List<String>?
)
