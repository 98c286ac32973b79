package com.pelmebex.activities.client.loyalty.domain.model

/**
 * The card of an experience or a non-profit, with its title already translated.
 */
data class Card(
    val title: String
)
