/*
 * Builds a loyalty URL from a card id and optional deep link.
 */
package com.pelmebex.core.navigator

interface UrlBuilderHelper {
    fun buildLoyaltyUrl(cardId: Int, deepLink: String?): String
}
