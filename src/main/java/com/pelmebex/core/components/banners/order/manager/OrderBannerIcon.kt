/*
 * Icon choices for the order banner.
 */
package com.pelmebex.core.components.banners.order.manager

enum class OrderBannerIcon {
    BOX_OPEN,
    BOX_CLOSE,
    SHIPPING,
    LOCATION,
    STORE,
    MULTI_ORDER,
    DONE,
    PRODUCT
}
