package com.pelmebex.activities.inspiration.product.analytic

import com.pelmebex.activities.domain.model.GaEvent
import com.pelmebex.activities.inspiration.home.domain.model.TileAnalytic
import com.pelmebex.activities.inspiration.home.domain.model.TilePromotion
import com.pelmebex.core.analytic.AnalyticSourceFactories
import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.withLooksHitScope
import com.pelmebex.core.domain.model.garment.ExtendedGarment

/**
 * Factory to generate GA analytic event for different interactions for home fragment.
 */
object HomeAnalyticsEventFactoryImpl : HomeAnalyticsEventFactory {
    private const val CATEGORY_HOME = "home"
    /**
     * Only the two favourite events use this category. Every other event here uses CATEGORY_HOME.
     */
    private const val CATEGORY_HOME_NEW_NOW = "home-new_now"
    /**
     * These strings are passed verbatim as the event action.
     */
    private const val ACTION_ADD_FAVOURITE = "anadir a favoritos"
    private const val ACTION_REMOVE_FAVOURITE = "eliminar de favoritos"

    @JvmStatic
    private fun createEcommerce(promo: TilePromotion) =
        EventAnalytics.EcommerceBuilder()
        .startPromotionsList().apply {
            // The position goes in as text, for example 2 becomes "2". Only this one promotion is
            // listed.
            addPromotion(promo.id, promo.name, promo.position.toString(), promo.creative)
        }.end()

    /**
     * Analytic for the action of opening a big promo.
     * The action and label for the analytic are taken from [gaEvent].
     */
    override fun createBigPromoInfoEvent(
        gaEvent: GaEvent
    ) = MangoEvent.TagManagerEvent(
        EventAnalytics.EventBuilder()
            .category(CATEGORY_HOME)
            .action(gaEvent.action)
            .label(gaEvent.label)
            .create()
    )

    /**
     * Item promo analytic
     * @param tilePromotion TilePromotion
     * @return MangoEvent
     */
    override fun createKeyTrendsClickEvent(label: String, action: String, tilePromotion: TilePromotion
    ) = MangoEvent.TagManagerEvent(
        EventAnalytics.EventBuilder(EventAnalytics.EcommerceAction.PROMOTIONS_CLICK)
            .category(CATEGORY_HOME)
            .action(action)
            .label(label)
            .ecommerce(createEcommerce(tilePromotion))
            .create()
    )

    /**
     * View all new now from the new now tile
     * @param label String
     * @param tilePromotion TilePromotion
     * @return MangoEvent
     */
    override fun createNewNowViewMoreEvent(
        label: String,
        tilePromotion: TilePromotion
    ) = MangoEvent.TagManagerEvent(
        EventAnalytics.EventBuilder(EventAnalytics.EcommerceAction.PROMOTIONS_CLICK)
            .category(CATEGORY_HOME)
            .action("clic-verMas")
            .label(label)
            .ecommerce(createEcommerce(tilePromotion))
            .create()
    )

    /**
     * Add new now to favourites
     * @param garment ExtendedGarment
     * @return MangoEvent
     */
    override fun createNewNowAddedToFavouritesEvent(
        garment: ExtendedGarment
    ) = EventAnalytics.EventBuilder()
        .category(CATEGORY_HOME_NEW_NOW)
        .action(ACTION_ADD_FAVOURITE)
        .label(AnalyticSourceFactories.clothingRefLabel(garment.clothingRef.stripSize()).eventLabel)
        .withLooksHitScope { setLookId(garment.clothingRef.lookId) }
        .create()
        .let { MangoEvent.TagManagerEvent(it) }

    /**
     * Remove new now from favourites
     * @param garment ExtendedGarment
     * @return MangoEvent
     */
    override fun createNewNowRemovedFromFavouritesEvent(garment: ExtendedGarment
    ) = EventAnalytics.EventBuilder()
        .category(CATEGORY_HOME_NEW_NOW)
        .action(ACTION_REMOVE_FAVOURITE)
        .label(AnalyticSourceFactories.clothingRefLabel(garment.clothingRef.stripSize()).eventLabel)
        .withLooksHitScope {
            // The label uses the size-stripped clothing reference, while the look scope carries
            // the look id. The add event fills the same two fields.
            setLookId(garment.clothingRef.lookId)
        }
        .create()
        .let { MangoEvent.TagManagerEvent(it) }

    /**
     * Maps TypePromo to EcommerceAction for the Ga event
     * @param type the type of the interaction view or click
     * @return EcommerceAction
     */
    fun mapToEcommerceAction(type: EventAnalytics.PromotionsBuilder.TypePromo
    ): EventAnalytics.EcommerceAction {
        return when (type) {
            // The when is exhaustive over TypePromo, so a new TypePromo value will not compile
            // until it is mapped here.
            EventAnalytics.PromotionsBuilder.TypePromo.VIEW -> EventAnalytics.EcommerceAction.PROMOTION_IMPRESSION_LIST
            EventAnalytics.PromotionsBuilder.TypePromo.CLICK -> EventAnalytics.EcommerceAction.PROMOTIONS_CLICK
        }
    }

    /**
     * Creates a EcommerceBuilder for the Ga event
     * @return EcommerceBuilder
     */
    fun createEcommercePromotionItems(tilePromotion: List<TilePromotion>): EventAnalytics.EcommerceBuilder
    = EventAnalytics.EcommerceBuilder()
        .startPromotionsList()
        .apply {
        tilePromotion.forEach {
            // Promotions are added in list order, and the position is sent as text (position 3
            // becomes "3"). An empty list yields a promotions list with no entries.
            addPromotion(it.id, it.name, "${it.position}", it.creative)
        }}.end()

    /**
     * Analytic for any tiles that return a TileAnalytic. Promo tile will have a different structure from
     * Product tile.
     * @param tileAnalytic the analytic will decide the analytic event depending on the data
     */
    override fun createTileClickAnalytic(
        tileAnalytic: TileAnalytic
    ) : MangoEvent<*> {
        // Only a tile that has a promotion gets the promotions-click ecommerce action. Any other
        // tile sends a plain event with no ecommerce payload.
        val eventBuilder = if (tileAnalytic.tilePromo != null) {
            EventAnalytics.EventBuilder(
                mapToEcommerceAction(EventAnalytics.PromotionsBuilder.TypePromo.CLICK))
        } else {
            EventAnalytics.EventBuilder()
        }.apply {
            category(CATEGORY_HOME)
            action(tileAnalytic.action)
            label(tileAnalytic.label)
            // This uses the same null check as the builder choice above, so the ecommerce block
            // and the click action always appear together. The single promo is wrapped as a
            // one-item list.
            tileAnalytic.tilePromo?.let { ecommerce ( createEcommercePromotionItems ( listOf( it ) ) ) }
        }
        return MangoEvent.TagManagerEvent(
            eventBuilder.create()
        )
    }
}
