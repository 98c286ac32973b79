/*
 * Wraps a big promo tile with its display name and info analytics event, and navigates to a
 * section through a delegate built once at construction.
 */
package com.pelmebex.activities.inspiration.home.domain.model

import com.pelmebex.activities.domain.model.GaEvent
import com.pelmebex.activities.home.data.model.BigPromoTile

/**
 * Wrapper class for Big Promo tiles.
 */
class BigPromoTileContent(
    val displayName: String,
    val bigPromo: BigPromoTile,
    val infoGaEvent: GaEvent,
    sectionUUID: String,
    analytic: TileAnalytic
) : TileContent(analytic), NavigableTile {

    /**
     * Because the delegate is built once, every read of mangoResourceLocator returns the same
     * SectionMRL instance.
     */
    private val navigable = BaseNavigableTile(SectionMRL(displayName, sectionUUID))

    override fun toString(): String =
        "BigPromoTileContent(displayName=$displayName, bigpromo=$bigPromo, infoGaEvent=$infoGaEvent, tileAnalytic='$analytic')"

    override val mangoResourceLocator: MRL get() = navigable.mangoResourceLocator
}
