/*
 * Fixed loyalty tile copy for logged-in users: a title, the member body text and a discover
 * secondary button.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl

import com.pelmebex.activities.R

internal object Member: TileData(
    R.string.tile_loyalty_title,
    R.string.tile_loyalty_noPromo_member_bodycopy,
    secondaryAction = R.string.tile_loyalty_discover_button,
)
