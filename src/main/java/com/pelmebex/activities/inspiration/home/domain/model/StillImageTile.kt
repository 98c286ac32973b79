/*
 * Adds an image URL to the basic tile properties.
 */
package com.pelmebex.activities.inspiration.home.domain.model

interface StillImageTile : TileBasics {
    val imageUrl: String
}
