/*
 * Reports Favourites screen activity by building tag-manager events from fixed category, action,
 * label and screen strings and sending them through the injected MangoTracker. Some methods pass a
 * builder lambda to sendSafeSingleEvent or sendSafeEventSequence, while others build the event
 * first and call sendEvent directly. Removing an item is reported twice: once to the tracker and
 * once as a ToggleFavoriteEvent through AnalyticsHelper. The methods keep no state of their own,
 * so they can be called in any order.
 */
package com.pelmebex.activities.favourites.analytics

import com.pelmebex.activities.checkout.bag.analytic.BagAnalyticEventFactory
import com.pelmebex.activities.inspiration.product.analytic.NotifyMeEventFactory
import com.pelmebex.activities.inspiration.product.analytic.SizeSelectorAnalyticEventFactory
import com.pelmebex.activities.utils.analytic.AnalyticBasicInfo
import com.pelmebex.activities.utils.analytic.createOfGarment
import com.pelmebex.activities.utils.analytic.AnalyticsContext
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.ToggleFavoriteEvent
import com.pelmebex.core.analytic.AnalyticHelper
import com.pelmebex.core.analytic.AnalyticSourceFactories
import com.pelmebex.core.analytic.EventAnalytics
import com.pelmebex.core.analytic.MangoEvent
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.analytic.ScreenViewEventBuilder
import com.pelmebex.core.analytic.UserProperty
import com.pelmebex.core.analytic.domain.GarmentAnalytic
import com.pelmebex.core.analytic.domain.getListName
import com.pelmebex.core.analytic.sendSafeEventSequence
import com.pelmebex.core.analytic.sendSafeSingleEvent
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.ExtendedGarment
import com.pelmebex.core.domain.model.garment.Garment
import com.pelmebex.core.domain.model.garment.analyticsMap
import dagger.Reusable
import javax.inject.Inject

/**
 * Reports Favourites screen actions. Every event here uses category CATEGORY_FAVOURITES, except
 * the size-selector and size-guide events, which carry only the favourites location.
 */
@Reusable
class FavouritesAnalytics @Inject constructor(
    private val analyticsContext: AnalyticsContext,
    override val tracker: MangoTracker,
    private val analyticsHelper: AnalyticsHelper
) : AnalyticHelper {
    /**
     * These strings are sent as they stand as event values, so editing one changes what is
     * reported.
     */
    companion object {
        const val CATEGORY_FAVOURITES = "favoritos"

        const val ACTION_EDIT = "editar"
        const val ACTION_DONE = "hecho"
        const val ACTION_MENU_REMOVE_FROM_FAVOURITES = "eliminar de favoritos"
        const val ACTION_NO_LOGGED = "no logado"


        const val LOCATION_FAVOURITES = "favoritos"

        const val SCREEN_NAME_FAVOURITES = "favorites"
        /**
         * This aliases the screen name, so the list name and the screen name can never drift
         * apart.
         */
        const val LISTANME_FAVOURITES = SCREEN_NAME_FAVOURITES


        const val LABEL_REGISTER = "registro"
        const val LABEL_LOGIN = "iniciar sesion"

        const val PAGE_TYPE_LIST = "listado"
        const val SCREEN_NAME_FAVOURITES_GRID_VIEW = "favoritos.cuadricula"

        const val KEY = "com.pelmebex.bag-favourite-analytic-key"
    }

    /**
     * Two separate events go out on each call. The grid-view screen tagged with page type
     * "listado" goes first, then the plain "favorites" screen view. Each lambda builds its own
     * event.
     */
    fun openFavouriteActivityScreenView() {
        tracker.sendSafeSingleEvent {
            MangoEvent.TagManagerEvent(EventAnalytics.ScreenEventBuilder(SCREEN_NAME_FAVOURITES_GRID_VIEW).pageType(PAGE_TYPE_LIST).create())
        }
        tracker.sendSafeSingleEvent {
            MangoEvent.TagManagerEvent(ScreenViewEventBuilder(SCREEN_NAME_FAVOURITES).create())
        }
    }

    /**
     * The count is passed through unchanged, so 3 favourites sets favoritesItems(3).
     */
    fun setFavouriteNumberDimension(nFavItems: Int) {
        tracker.setUserProperty(UserProperty.Factory.favoritesItems(nFavItems))
    }

    /**
     * The event is built before sendEvent runs, outside any sendSafe wrapper, so a failure while
     * building it reaches the caller.
     */
    fun editPressedFromFavouritesScreen() {
        tracker.sendEvent(
                MangoEvent.TagManagerEvent(
                        EventAnalytics.EventBuilder()
                                .category(CATEGORY_FAVOURITES)
                                .action(ACTION_EDIT)
                                .create()))
    }

    /**
     * This mirrors editPressedFromFavouritesScreen and differs only in the action value "hecho".
     */
    fun saveEditionPressedFromFavouritesScreen() {
        tracker.sendEvent(
                MangoEvent.TagManagerEvent(
                        EventAnalytics.EventBuilder()
                                .category(CATEGORY_FAVOURITES)
                                .action(ACTION_DONE)
                                .create()))
    }

    /**
     * The suppression covers the whole method body, not just one call.
     */
    @Suppress("DEPRECATION")
    fun removeElementPressedFromFavouritesScreen(garment: ExtendedGarment) {
        val basicInfo = createOfGarment(garment)
        // The label joins the family name and the product id after the "remove" prefix. For
        // example, family "Shirts" and id "123" give "remove:Shirts:123".
        val myLabel: String = "remove:${basicInfo.getAnalyticContextFamilyName()}:${basicInfo.getAnalyticContextProductId()}"

        tracker.sendSafeSingleEvent {
            MangoEvent.TagManagerEvent(
                    EventAnalytics.EventBuilder(EventAnalytics.EcommerceAction.REMOVE_FROM_WISHLIST)
                            .category(CATEGORY_FAVOURITES)
                            .action(ACTION_MENU_REMOVE_FROM_FAVOURITES)
                            .label(myLabel)
                            .create())
        }

        // This second report is independent of the tracker event above. The first argument false
        // marks a removal, and the list name from garment.analytics is used both as the list name
        // and inside the garment's analytics map.
        analyticsHelper.push(ToggleFavoriteEvent(false,
                garment.analytics.getListName(),
                garment.analyticsMap(listName = garment.analytics.getListName()), garment.brandId)
        )

    }

    /**
     * The basicInfo parameter is not passed on. Only lastUnits and the constant label reach the
     * event factory.
     */
    fun displaySizeSelectorElementFromFavouritesScreen(basicInfo: AnalyticBasicInfo, lastUnits: Boolean) {
        tracker.sendSafeSingleEvent {
            // The location is the list name LISTANME_FAVOURITES, which is the screen name.
            SizeSelectorAnalyticEventFactory.createShowSizeSelectorEventFromFavourites(lastUnits, AnalyticSourceFactories.constantLabel(LISTANME_FAVOURITES))
        }

    }

    /**
     * The location here is "favoritos" while the list name is "favorites", so these two values
     * differ in the sent events.
     */
    fun addFavouriteElementToBag(garment: ExtendedGarment){
        tracker.sendSafeEventSequence {
            BagAnalyticEventFactory.createAddItemEvent(
                    AnalyticSourceFactories.constantCategory(CATEGORY_FAVOURITES),
                    tracker.analyticEnvironment,
                    garment,
                    LOCATION_FAVOURITES,
                    listName = SCREEN_NAME_FAVOURITES)
        }
    }

    /**
     * This differs from signInEvent only in the label, "registro" rather than "iniciar sesion".
     * Both share the "no logado" action.
     */
    fun createNewAccountEvent() {
        tracker.sendEvent(
                MangoEvent.TagManagerEvent(
                        EventAnalytics.EventBuilder()
                                .category(CATEGORY_FAVOURITES)
                                .action(ACTION_NO_LOGGED)
                                .label(LABEL_REGISTER)
                                .nonInt(false)
                                .create()))
    }

    /**
     * The nonInt(false) setting matches createNewAccountEvent, so both events are flagged the same
     * way.
     */
    fun signInEvent() {
        tracker.sendEvent(
                MangoEvent.TagManagerEvent(
                        EventAnalytics.EventBuilder()
                                .category(CATEGORY_FAVOURITES)
                                .action(ACTION_NO_LOGGED)
                                .label(LABEL_LOGIN)
                                .nonInt(false)
                                .create()))
    }

    /**
     * The reference, color id and size id are copied field by field from the ClothingRef into the
     * open-notify-me events.
     */
    fun sendShowNotifyMeAnalytics(clothingRef: ClothingRef) {
        tracker.sendSafeEventSequence {
            NotifyMeEventFactory.createOpenNotifyMeEvent(
                    AnalyticSourceFactories.constantCategory(CATEGORY_FAVOURITES),
                    clothingRef.reference,
                    clothingRef.colorId,
                    clothingRef.sizeId
            )
        }
    }


    /**
     * The whole list becomes one impression event rather than one event per garment, and it is
     * tagged with the favourites category and screen name.
     */
    fun sendFavouritesImpressions(garmentAnalytics : List<GarmentAnalytic>){
        tracker.sendSafeSingleEvent { FavouriteAnalyticEventsFactory.createFavouritesImpression(CATEGORY_FAVOURITES, SCREEN_NAME_FAVOURITES, garmentAnalytics, tracker.analyticEnvironment) }

    }

    /**
     * A click on a single garment goes through the sequence sender, unlike impressions, which use
     * the single-event sender.
     */
    fun sendFavouriteItemClick(garmentAnalytic: GarmentAnalytic){
        tracker.sendSafeEventSequence {
            FavouriteAnalyticEventsFactory.createFavouriteItemClick(CATEGORY_FAVOURITES, SCREEN_NAME_FAVOURITES, garmentAnalytic, tracker.analyticEnvironment)
        }
    }

    /**
     * Only the label is supplied, so the event carries no garment data.
     */
    fun sendOpenSizeGuideEvent(garment: Garment) {
        tracker.sendSafeSingleEvent {
            // The location is SCREEN_NAME_FAVOURITES.
            SizeSelectorAnalyticEventFactory.createSizeGuideEvent(AnalyticSourceFactories.constantLabel(SCREEN_NAME_FAVOURITES))
        }
    }
}
