package com.pelmebex.activities.checkout.bag.summary.domain.entities

/**
 * Represents the different types of bag contents that can exist during a checkout.
 */
enum class BagContentType {
    /**
     * The checkout order consists of a bag that contains only the store's own products.
     */
    MANGO,

    /**
     * The checkout order consists of a bag that contains only products from a partner.
     */
    PARTNER,

    /**
     * The checkout order consists of a bag that contains both the store's own products and products from a partner.
     */
    MIXED
}
