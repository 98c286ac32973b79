package com.pelmebex.activities.checkout.bag.analytic

import com.pelmebex.core.analytic.AnalyticGenerator
import com.pelmebex.core.analytic.GAScope
import com.pelmebex.core.analytic.ReadOnlyTracker
import com.pelmebex.core.analytic.StandardGAScope
import com.pelmebex.core.domain.model.garment.BagGarment
import com.pelmebex.core.domain.model.garment.ClothingRef

private const val ACTION_MODULE_IMPRESSION = "impressions-module-favorites"
private const val ACTION_MODULE_CLICK = "click-module-favorites"
private const val ACTION_ADD_TO_BAG = "anadir a bolsa"
private const val ACTION_REMOVE_FROM_BAG = "eliminar de bolsa"
const val BAG_ITEM_LIST_NAME = "bolsa"
private const val EVENT_CATEGORY_IN_APP_PUSH_NOTIFICATION_SENT = "in-app-push-sent"
private const val EVENT_ACTION_PUSH_BAG_REMINDER = "recordatorio-bolsa"
private const val LABEL_DISMISS = "close"
const val BAG_LABEL_ADD = "add"

fun createBagItemClickScope(
    tracker: ReadOnlyTracker,
    analyticGenerator: AnalyticGenerator
): BagItemClickScope {
    return object : BagItemClickScope, GAScope by StandardGAScope(analyticGenerator) {
        /**
         * Read once when the scope is created, so a later change of the user's currency is not
         * picked up by this scope.
         */
        private val currencyCode = tracker.analyticEnvironment.userCurrency

        /**
         * Runs once per scope, so every event built through this generator carries the bag list
         * name and the product content type.
         */
        init {
            analyticGenerator.set("item_list", BAG_ITEM_LIST_NAME)
            analyticGenerator.set("content_type", "product")
        }

        override fun setAvailable(available: Boolean) {
            analyticGenerator.set("availability", if (available) "available" else "unavailable")
        }

        override fun setClickItem(garment: BagGarment) = with(analyticGenerator) {
            // The click is recorded as an impressions block holding just this one garment, priced
            // in the stored currency.
            impressions(currencyCode = currencyCode) {
                item(garment.analytics)
            }
        }

        override fun setItemIdAndVariant(ref: ClothingRef) = with(analyticGenerator) {
            set("item_id", ref.reference)
            set("item_variant", ref.colorId)
        }
    }
}
