/*
 * Constants for RefundCondition: refund type strings and a default refundTime of 30.
 */
package com.pelmebex.activities.shoppingbag.domain.model

object RefundType {
    const val FREE = "free"
    const val EASY = "easy"
    const val DEFAULT_TIME = 30
}
