/*
 * Supplies the loyalty tile's resource ids for a user who is not a member.
 */
package com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl

import com.pelmebex.activities.R

/**
 * When discount is true the subtitle is the promo body copy, otherwise the no-promo copy. The
 * title and both action labels stay the same.
 */
internal class NoMember(val discount: Boolean) : TileData(
        title = R.string.tile_loyalty_title,
        subtitle = if (discount) R.string.tile_loyalty_promo_noMember_bodycopy
            else R.string.tile_loyalty_noPromo_noMember_bodycopy,
        primaryAction = R.string.tile_loyalty_join_button,
        secondaryAction =  R.string.tile_loyalty_discover_button)
