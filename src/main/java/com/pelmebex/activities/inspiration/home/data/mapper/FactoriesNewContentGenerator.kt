/*
 * Implements NewTilesContentGenerator by holding the two new-generation builders as lambdas. Image
 * tiles are built from the ImageTile alone, while group tiles also receive their enclosing
 * ModelTile.
 */
package com.pelmebex.activities.inspiration.home.data.mapper

import com.pelmebex.activities.data.local.entity.ModelTile
import com.pelmebex.activities.inspiration.home.data.model.newgen.GroupTile
import com.pelmebex.activities.inspiration.home.data.model.newgen.ImageTile
import com.pelmebex.activities.inspiration.home.domain.model.TileContent

internal class FactoriesNewContentGenerator(
    override val imageTitleTileFactory: ImageTile.() -> TileContent,
    override val groupTileFactory: (GroupTile, ModelTile) -> TileContent,
) : NewTilesContentGenerator
