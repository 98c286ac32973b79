/*
 * One photo result: id, image, user and a nullable list of tagged Products.
 */
package com.pelmebex.ugc.domain.model

data class PhotoPreview(
    val id: Int,
    val image: String,
    val products: List<Products>?,
    val user: String,
)
