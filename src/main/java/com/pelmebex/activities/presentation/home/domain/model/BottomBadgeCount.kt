/*
 * Holds the bag and user badge counts, both defaulting to zero, and formats each through
 * BadgeNotificationUtils.limitBadgeCount.
 */
package com.pelmebex.activities.presentation.home.domain.model

import com.pelmebex.activities.utils.BadgeNotificationUtils

data class BottomBadgeCount(val bagCount: Int = 0, var userCount: Int = 0) {
    fun getBagCountText() = BadgeNotificationUtils.limitBadgeCount(bagCount)
    fun getUserCountText() = BadgeNotificationUtils.limitBadgeCount(userCount)
}
