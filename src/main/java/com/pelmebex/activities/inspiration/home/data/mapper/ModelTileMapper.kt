/*
 * Declares a tile mapper as a function from ModelTile to optional TileContent.
 */
package com.pelmebex.activities.inspiration.home.data.mapper

import com.pelmebex.activities.data.local.entity.ModelTile
import com.pelmebex.activities.inspiration.home.domain.model.TileContent

interface ModelTileMapper: (ModelTile) -> TileContent?
