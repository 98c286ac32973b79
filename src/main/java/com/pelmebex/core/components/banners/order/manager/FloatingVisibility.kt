/*
 * Visibility states for the floating order banner.
 */
package com.pelmebex.core.components.banners.order.manager

enum class FloatingVisibility {
    VISIBLE,
    GONE,
    INVISIBLE
}
