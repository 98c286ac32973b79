/*
 * Catalogue of help topics, each pairing a camelCase key with its FaqCategory. The key string is
 * where both lookups start: fromKey turns a key back into its constant, and urlPathKey derives a
 * kebab-case form of it. FaqModel calls fromKey when it is built.
 */
package com.pelmebex.activities.client.help.domain.model

enum class FaqKey(val key: String, val category: FaqCategory) {

    // Delivery
    CHANGE_ADDRESS("changeAddress", FaqCategory.DELIVERY),
    CANCEL_ORDER("cancelOrder", FaqCategory.DELIVERY),
    ORDER_STATUS("orderStatus", FaqCategory.DELIVERY),
    ORDER_INCOMPLETE("orderIncomplete", FaqCategory.DELIVERY),
    ORDER_PICKUP_TIMES("orderPickupTimes", FaqCategory.DELIVERY),
    DEFECTIVE_ITEM("defectiveItem", FaqCategory.DELIVERY),

    // Returns
    RETURNS_STATUS("returnsStatus", FaqCategory.RETURNS),
    REFUNDS("refunds", FaqCategory.RETURNS),
    ONLINE_RETURNS("onlineReturns", FaqCategory.RETURNS),
    RETURN_DROP_POINT("returnDropPoint", FaqCategory.RETURNS),
    RETURN_HOME_PICKUP("returnHomePickup", FaqCategory.RETURNS),
    RETURN_BY_POST("returnByPost", FaqCategory.RETURNS),

    // Payments
    PAYMENT_METHODS("paymentMethods", FaqCategory.PAYMENTS),
    USE_GIFT_CARD("useGiftCard", FaqCategory.PAYMENTS),

    // Product info
    GARMENT_CARE("garmentCare", FaqCategory.PRODUCT_INFO),
    SIZE_GUIDE("sizeGuide", FaqCategory.PRODUCT_INFO),

    // Loyalty
    CHECK_LIKES("checkLikes", FaqCategory.LOYALTY),
    DISCOVER_CLUB("discoverClub", FaqCategory.LOYALTY),
    GET_LIKES("getLikes", FaqCategory.LOYALTY),
    BENEFITS("benefits", FaqCategory.LOYALTY),
    BIRTHDAY_GIFT("birthdayGift", FaqCategory.LOYALTY),
    USE_LIKES("useLikes", FaqCategory.LOYALTY);

    /**
     * Recomputed on each read, so "orderPickupTimes" becomes "order-pickup-times", while a key
     * with no capitals such as "refunds" stays as it is.
     */
    val urlPathKey: String get() = key.toKebabCase()

    private fun String.toKebabCase(): String {
        // A hyphen goes only between a lowercase letter and the capital after it, and then the
        // whole string is lowercased.
        return replace("([a-z])([A-Z])".toRegex(), "$1-$2").lowercase()
    }

    companion object {
        fun fromKey(key: String): FaqKey {
            // The match on key is exact and case-sensitive, and an unknown string makes first
            // throw NoSuchElementException rather than return null.
            return values().first { it.key == key }
        }
    }
}
