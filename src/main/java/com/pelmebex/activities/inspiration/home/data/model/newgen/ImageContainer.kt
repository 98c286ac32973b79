/*
 * Wraps the image URL of a tile as a data class compared by value.
 */
package com.pelmebex.activities.inspiration.home.data.model.newgen

data class ImageContainer(val imageUrl: String = "")
