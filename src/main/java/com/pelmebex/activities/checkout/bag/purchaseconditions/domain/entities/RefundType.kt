/*
 * Defines the allowed refund type strings, which StringDef checks at compile time only, plus a
 * default refund time in the same unit as refund time.
 */
package com.pelmebex.activities.checkout.bag.purchaseconditions.domain.entities

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

interface RefundType {
    @StringDef(FREE, EASY, PARTNER)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Type

    companion object {
        const val FREE = "free"
        const val EASY = "easy"
        const val PARTNER = "partner"
        const val DEFAULT_TIME = 30
    }
}
