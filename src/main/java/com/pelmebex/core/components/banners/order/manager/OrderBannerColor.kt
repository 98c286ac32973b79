/*
 * Colour choices for the order banner.
 */
package com.pelmebex.core.components.banners.order.manager

enum class OrderBannerColor {
    GRAY,
    ORANGE,
    GREEN
}
