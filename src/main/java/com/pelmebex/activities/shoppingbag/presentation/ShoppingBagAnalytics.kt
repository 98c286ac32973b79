package com.pelmebex.activities.shoppingbag.presentation

/**
 * These keys are used to send specific data to the analytics service.
 */
object ShoppingBagAnalytics {
    const val SHOPPING_BAG_LIST = "bag"
    /**
     * Unlike the sibling names, this ends with a hyphen, so any appended suffix joins directly.
     */
    const val RECOMMENDATIONS_CROSSELING_LIST_NAME = "bag:cross-selling:recommended-"
    const val SAVED_FOR_LATER_CROSSELING_LIST_NAME = "bag:cross-selling:savedForLater"
    const val FAVORITES_CROSSELING_LIST_NAME = "bag:cross-selling:favorites"
    const val OUTOFSTOCK_DIALOG_EVENT_NAME = "stock_total_error"
    const val PARTIALOUTOFSTOCK_DIALOG_EVENT_NAME = "stock_partial_error"
    const val FEEDBACK_LOCATION = "feedback"
    const val UNDO_BAG_LOCATION = "undo_bag"
}
