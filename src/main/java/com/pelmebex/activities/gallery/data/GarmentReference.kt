/*
 * Identifies a garment by its reference string paired with a colour.
 */
package com.pelmebex.activities.gallery.data

data class GarmentReference (
    val reference: String,
    val color: String
)
