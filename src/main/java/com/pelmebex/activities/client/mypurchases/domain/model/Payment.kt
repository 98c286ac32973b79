/*
 * A payment is either a card, whose number may be null, or cash.
 */
package com.pelmebex.activities.client.mypurchases.domain.model

sealed interface Payment {

    data class Card(val number: String?) : Payment

    data object Cash : Payment
}
