/*
 * Declares the id, name, creative and integer position that a promotion entry exposes.
 */
package com.pelmebex.activities.inspiration.home.domain.model

interface TilePromotion {
    val id: String
    val name: String
    val creative: String
    val position: Int
}
