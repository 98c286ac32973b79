package com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl

import com.pelmebex.activities.R

/**
 * discount selects the promo body copy; the title and both actions stay the same.
 */
class NoMember(val discount: Boolean) : TileData(
        titleText = R.string.tile_loyalty_title,
        descriptionText = if (discount) R.string.tile_loyalty_promo_noMember_bodycopy
            else R.string.tile_loyalty_noPromo_noMember_bodycopy,
        actionText = R.string.tile_loyalty_join_button,
        alternativeActionText =  R.string.tile_loyalty_discover_button)
