/*
 * Gets the loyalty help entries from the help repository by a fixed set of six FAQ keys, sent as
 * their key values. Any failure, or a null reply, gives an empty list, so callers always receive a
 * list; only cancellation is thrown on.
 */
package com.pelmebex.activities.client.loyalty.tiers.domain

import com.pelmebex.activities.client.help.domain.HelpRepository
import com.pelmebex.activities.client.help.domain.model.FaqKey
import com.pelmebex.activities.client.help.domain.model.FaqModel

import java.util.concurrent.CancellationException

import javax.inject.Inject

class LoyaltyFaqsUseCase @Inject constructor(
    private val faqsRepository: HelpRepository
) {

    suspend operator fun invoke(): List<FaqModel> = runCatching {
        faqsRepository.getFaqs(
            listOf(
                FaqKey.DISCOVER_CLUB,
                FaqKey.BENEFITS,
                FaqKey.GET_LIKES,
                FaqKey.USE_LIKES,
                FaqKey.CHECK_LIKES,
                FaqKey.BIRTHDAY_GIFT,
            ).map { it.key }
        )
    }.onFailure {
        // Cancellation must propagate to the calling coroutine
        if (it is CancellationException) throw it
    }.getOrNull() ?: emptyList()

}
