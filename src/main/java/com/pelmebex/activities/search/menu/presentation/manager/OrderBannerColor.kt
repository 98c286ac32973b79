/*
 * Enum of the three colors an order banner can take.
 */
package com.pelmebex.activities.search.menu.presentation.manager

enum class OrderBannerColor {
    GRAY,
    ORANGE,
    GREEN,
}
