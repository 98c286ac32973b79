/*
 * Carries a tile's tracking data, which is complete only after completeData has been called with
 * the tile's position and shop tag. That call picks the action from the analytic type, substitutes
 * a placeholder tile id and can create a promotion whose getters read this object's live fields.
 * Equality and hashing use only tileId, label and analyticType. An extension property maps each
 * content class to its creative kind.
 */
package com.pelmebex.activities.inspiration.home.domain.model

import com.pelmebex.core.delegates.customLateVar
import kotlin.reflect.KClass
import timber.log.Timber

class TileAnalytic(
        tileId: String,
        val label: String,
        val analyticType: String,
        private val creative: String
) {
    companion object {
        private const val ACTION_MANGO = "mango"

        private val PlaceholderRegex = "\\[placeholder:(\\w+)\\]".toRegex()
    }

    /// Tile id. A "[placeholder:...]" value is substituted in completeData.
    var tileId: String = tileId
        private set

    /**
     * Set only when completeData creates a promotion; otherwise it stays 0.
     */
    private var position = 0

    /// Used to build tracking "action".
    var action: String by customLateVar { "You need to call completeData with appropriate parameters in order to have fully functioning analytic" }
        private set

    var tilePromo: TilePromotion? = null
        private set

    fun completeData(tilePosition: Int, shopAnalyticTag: String, createPromo: Boolean = false) {
        // Promotion, promo, subscribe and mango tiles all track with the fixed action mango; any
        // other type uses the shop tag.
        action = when (analyticType) {
            TileAnalyticType.PROMOTION.analyticType,
            TileAnalyticType.PROMO.analyticType,
            TileAnalyticType.SUBSCRIBE.analyticType,
            TileAnalyticType.MANGO.analyticType -> ACTION_MANGO
            else -> shopAnalyticTag
        }

        // Only a whole-string match counts: [placeholder:brand_id] becomes the shop tag, while
        // [placeholder:foo] is logged and becomes foo.
        PlaceholderRegex.matchEntire(tileId)?.let { result ->
            val matchedGroup = result.groups[1]?.value

            when (matchedGroup) {
                "brand_id" -> tileId = shopAnalyticTag
                else -> {
                    Timber.i("Illegal placeholder substitution $matchedGroup")
                    tileId = matchedGroup ?: tileId
                }
            }
        }

        if (createPromo) {
            // Each call with createPromo replaces any earlier promotion; shop tag s and label l
            // give the name home-s-l.
            tilePromo = PromoImpl(
                    name = "home-$shopAnalyticTag-$label"
            )

            position = tilePosition
        }
    }

    override fun toString(): String {
        return "TileAnalytic(tileId='$tileId', label='$label', analyticType='$analyticType', position=$position, tilePromo=$tilePromo)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (other !is TileAnalytic)
            return false

        // Position, creative and promotion are left out, so tiles that differ only in those
        // compare equal; tileId can change in completeData, which changes the hash too.
        return tileId == other.tileId && label == other.label && analyticType == other.analyticType
    }

    override fun hashCode(): Int {
        var result = tileId.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + analyticType.hashCode()
        return result
    }

    /**
     * The getters read the outer object on each access, so position and id reflect later
     * completeData calls.
     */
    private inner class PromoImpl(
            override val name: String
    ) : TilePromotion {
        override val position
            get() = this@TileAnalytic.position
        override val id
            get() = tileId
        override val creative
            get() = this@TileAnalytic.creative
    }
}

/**
 * Any unregistered content class throws IllegalArgumentException, so each new TileContent type has
 * to be listed here.
 */
val KClass<out TileContent>.creative: String
    get() = when (this) {
        BrandContent::class,
        LoyaltyContent::class,
        SubscribeContent::class,
        CatalogueContent::class,
        CategoryListContent::class,
        BigPromoTileContent::class,
        ImageTitleTileContent::class,
        HighlightedCategoryContent::class,
        WebViewContent::class -> "single-image"
        KeyTrendsContent::class,
        NewNowContent::class,
        LastSeenCarouselContent::class,
        InspirationalItemContent::class,
        InspirationalListContent::class -> "carousel"
        SimpleContent::class -> "<unset-unused>"
        else -> throw IllegalArgumentException("You need to register your brand new content here (to use this extension property at least)")
    }
