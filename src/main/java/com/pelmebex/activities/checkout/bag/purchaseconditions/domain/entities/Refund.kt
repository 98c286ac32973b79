/*
 * Refund type string constants and a default refund time, with a source-only marker annotation.
 */
package com.pelmebex.activities.checkout.bag.purchaseconditions.domain.entities

interface Refund {

    @Retention(AnnotationRetention.SOURCE)
    annotation class RefundType

    companion object {
        const val TYPE_FREE = "free"
        const val TYPE_EASY = "easy"
        const val DEFAULT_TIME = 30
    }
}
