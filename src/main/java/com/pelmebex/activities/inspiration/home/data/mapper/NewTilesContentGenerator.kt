/*
 * Supplies factories for the newer tile models: an ImageTile maps alone, while a GroupTile also
 * takes its ModelTile for analytics fields.
 */
package com.pelmebex.activities.inspiration.home.data.mapper

import com.pelmebex.activities.data.local.entity.ModelTile
import com.pelmebex.activities.inspiration.home.data.model.newgen.GroupTile
import com.pelmebex.activities.inspiration.home.data.model.newgen.ImageTile
import com.pelmebex.activities.inspiration.home.domain.model.TileContent

interface NewTilesContentGenerator {
    val imageTitleTileFactory: (ImageTile) -> TileContent
    val groupTileFactory: (GroupTile, ModelTile) -> TileContent
}
