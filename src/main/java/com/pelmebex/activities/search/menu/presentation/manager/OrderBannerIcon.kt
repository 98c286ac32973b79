/*
 * Enum of the eight icon kinds an order banner can show.
 */
package com.pelmebex.activities.search.menu.presentation.manager

enum class OrderBannerIcon {
    BOX_OPEN,
    BOX_CLOSE,
    SHIPPING,
    LOCATION,
    STORE,
    MULTI_ORDER,
    DONE,
    PRODUCT,
}
