package com.pelmebex.activities.client.mypurchases.domain.model

/**
 * What returning by a method costs: nothing, or a price already formatted in the shop currency.
 */
sealed interface ReturnMethodPrice {
    data object Free : ReturnMethodPrice
    data class Paid(val value: String) : ReturnMethodPrice
}
