/*
 * Product text content, with every field defaulting to empty.
 */
package com.pelmebex.product.domain.model

data class Description(
    val long: String? = null,
    val bullets: List<String> = emptyList(),
    val capsules: List<String> = emptyList(),
    val measures: List<String> = emptyList()
)
