/*
 * Turns loyalty responses into domain models: a transactions page becomes a history of mapped
 * transactions plus the next page number parsed from its next link, and advantage and promotion
 * responses both become Benefit.
 */
package com.pelmebex.activities.client.loyalty.data.mapper

import com.pelmebex.activities.client.loyalty.data.model.AdvantagesResponse
import com.pelmebex.activities.client.loyalty.data.model.Next
import com.pelmebex.activities.client.loyalty.data.model.OperationResponse
import com.pelmebex.activities.client.loyalty.data.model.PromotionResponse
import com.pelmebex.activities.client.loyalty.data.model.TransactionResponse
import com.pelmebex.activities.client.loyalty.data.model.TransactionsResponse
import com.pelmebex.activities.client.loyalty.domain.model.Benefit
import com.pelmebex.activities.client.loyalty.domain.model.LoyaltyHistory
import com.pelmebex.activities.client.loyalty.domain.model.Operation
import com.pelmebex.activities.client.loyalty.domain.model.Transaction
import java.net.URI
import java.net.URISyntaxException
import timber.log.Timber

@Throws(URISyntaxException::class)
fun TransactionsResponse.toLoyaltyHistory() = LoyaltyHistory(
    transactions = this.transactions.map { it.toTransaction() },
    nextPage = getNextPageFromUrl(this._links.next)
)

/**
 * Returns null without a link, a query or a numeric page parameter; "?size=10&page=3" yields 3,
 * and a repeated page keeps the last numeric value. Throws URISyntaxException for a malformed
 * href.
 */
@Throws(URISyntaxException::class)
private fun getNextPageFromUrl(link: Next?): Int? {
    var nextPage: Int? = null
    link?.let {
        val query = URI(link.href).query
        val queryParams = query?.split("&").orEmpty()
        queryParams.forEach { paramString ->
            val map = paramString.split("=").let { mapOf(it[0] to it.getOrNull(1)) }
            try {
                map[QUERY_PARAM_PAGE]?.let { nextPage = it.toInt() }
            } catch (e: NumberFormatException) {
                // A non-numeric page is only logged, keeping any earlier result.
                Timber.e(e, "Error getting page on loyalty url transaction.")
            }
        }
    }
    return nextPage
}

/**
 * Takes the first positive-amount operation and the first negative-amount one; zero amounts never
 * match, and a missing side becomes null. Arguments are positional, so their order must match
 * Transaction's constructor.
 */
fun TransactionResponse.toTransaction() = Transaction(
    availableDate,
    comment,
    expired,
    operations.firstOrNull { it.amount > 0 }?.toOperation(),
    operations.firstOrNull { it.amount < 0 }?.toOperation(),
    startDate,
    type,
    image
)

fun OperationResponse.toOperation() = Operation(
    amount = amount
)

private const val QUERY_PARAM_PAGE = "page"

fun AdvantagesResponse.toBenefit() = Benefit(
    partnerType = partnerType,
    title = title,
    imageURL = cardImgHeaderMobile,
    logoURL = cardImgLogoMobile,
    description = description,
    buttonMessage = buttonMessage,
    likes = likes,
    deepLinks = deepLinks,
    analyticsId = analyticsId,
    appType = appType,
    benefitId = benefitId
)

/**
 * Passes only five fields; partner type, logo, likes, deep links and ids are not passed.
 */
fun PromotionResponse.toBenefit() = Benefit(
    title = title,
    imageURL = cardImgHeaderMobile,
    description = description,
    buttonMessage = buttonMessage,
    appType = appType
)
