package com.pelmebex.activities.client.loyalty.data.model

/**
 * The card shown for an experience or a non-profit; its title is a translation key.
 */
data class CardResponse(
    val title: String
)
