/*
 * Holds an image source string plus optional references to garments linked to it.
 */
package com.pelmebex.activities.gallery.data

data class Image(
    val src: String,
    val references: List<GarmentReference>?
)
