/*
 * Immutable record of a technology's image URL, name and description, held in Tags.technologies.
 */
package com.pelmebex.product.domain.model

data class Technology(
    val imageUrl: String,
    val name: String,
    val description: String
)
