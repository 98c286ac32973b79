/*
 * Holds an id, a type and a list of product strings.
 */
package com.pelmebex.core.domain.model.garment

class RelatedProduct(
    val id: String,
    val type: String,
    val products: List<String>
)
