/*
 * Describes the landing screen's state as either still loading or showing the user's loyalty data,
 * like count and its lists of experiences, non-profits, advantages, more-likes and FAQs.
 */
package com.pelmebex.activities.client.loyalty.tiers.presentation.landing

import com.pelmebex.activities.client.help.domain.model.FaqModel
import com.pelmebex.activities.client.loyalty.domain.model.Advantage
import com.pelmebex.activities.client.loyalty.domain.model.Experience
import com.pelmebex.activities.client.loyalty.domain.model.MoreLike
import com.pelmebex.activities.client.loyalty.domain.model.NonProfit
import com.pelmebex.core.client.preferences.datastore.domain.Loyalty

/**
 * Sealed, so a `when` over these two cases is exhaustive without an else branch.
 */
sealed class UiState {
    data object Loading : UiState()
    /**
     * `faqs` defaults to an empty list, so this state can be built without passing FAQs.
     */
    data class ContentState(
        val loyalty: Loyalty,
        val userLikes: Int,
        val experiences: List<Experience>,
        val nonProfits: List<NonProfit>,
        val advantages: List<Advantage>,
        val moreLikes: List<MoreLike>,
        val faqs: List<FaqModel> = emptyList()
    ) : UiState()
}
