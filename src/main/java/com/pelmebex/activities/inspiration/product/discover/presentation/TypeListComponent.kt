/*
 * Lists the tile list kinds, featured and collections, each pairing a title and subtitle held as
 * string resource references that are resolved when bound.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation

import com.pelmebex.activities.R
import com.pelmebex.core.bindingadapter.Simple

enum class TypeListComponent(val title: Simple.ResourceString, val subtitle: Simple.ResourceString) {
    FEATURED(
        title = Simple.ResourceString(R.string.tile_featured_title), 
        subtitle = Simple.ResourceString(R.string.tile_featured_clothing_subtitle)
    ),
    COLLECTIONS(
        title = Simple.ResourceString(R.string.tile_collections_title), 
        subtitle = Simple.ResourceString(R.string.tile_collections_clothing_subtitle)
    )
}
