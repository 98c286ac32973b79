package com.pelmebex.settings.domain

/**
 * The estimated delivery time the country shows: none, a range of days or only the maximum.
 */
sealed interface DeliveryTime {
    data object None : DeliveryTime

    data class Range(val minimum: Int, val maximum: Int) : DeliveryTime

    data class Max(val maximum: Int) : DeliveryTime
}
