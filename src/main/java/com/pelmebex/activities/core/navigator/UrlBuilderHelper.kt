/*
 * Contract for building a loyalty URL from a card id and deep link.
 */
package com.pelmebex.activities.core.navigator

interface UrlBuilderHelper {
    fun buildLoyaltyUrl(cardId: Int, deepLink: String): String
}
