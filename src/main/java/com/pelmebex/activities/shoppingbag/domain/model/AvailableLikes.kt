/*
 * Pairs an optional user name with a price already formatted as text.
 */
package com.pelmebex.activities.shoppingbag.domain.model

data class AvailableLikes(
    val userName: String?,
    val formattedPrice: String,
)
