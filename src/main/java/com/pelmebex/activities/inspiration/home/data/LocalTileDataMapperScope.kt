/*
 * Gives tile data mappers a way to build a TileAnalytic from a creative value.
 */
package com.pelmebex.activities.inspiration.home.data

import com.pelmebex.activities.inspiration.home.domain.model.TileAnalytic

interface LocalTileDataMapperScope {
    fun createAnalytic(creative: String): TileAnalytic
}
