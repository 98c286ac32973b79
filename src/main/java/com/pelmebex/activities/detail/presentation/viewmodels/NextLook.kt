/*
 * Lists two look choices, each paired with a fixed integer id, zero or one.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

enum class NextLook(val lookId: Int) {
    DEFAULT(0), ALTERNATIVE(1)
}
