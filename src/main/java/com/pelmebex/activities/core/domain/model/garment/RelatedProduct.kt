/*
 * Holds an id, a type and a list of product strings, with no behavior.
 */
package com.pelmebex.activities.core.domain.model.garment

class RelatedProduct(
    val id: String,
    val type: String,
    val products: List<String>,
)
