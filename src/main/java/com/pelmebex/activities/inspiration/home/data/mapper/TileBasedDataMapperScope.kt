/*
 * Adapts one ModelTile to LocalTileDataMapperScope, so each analytic it creates carries that
 * tile's id, label and type with a caller-given creative.
 */
package com.pelmebex.activities.inspiration.home.data.mapper

import com.pelmebex.activities.data.local.entity.ModelTile
import com.pelmebex.activities.inspiration.home.data.LocalTileDataMapperScope
import com.pelmebex.activities.inspiration.home.domain.model.TileAnalytic

class TileBasedDataMapperScope(private val modelTile: ModelTile): LocalTileDataMapperScope {
    override fun createAnalytic(creative: String): TileAnalytic = extractTileAnalytic(modelTile, creative)
}
