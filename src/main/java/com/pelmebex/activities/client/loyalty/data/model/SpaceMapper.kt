package com.pelmebex.activities.client.loyalty.data.model

import com.pelmebex.activities.client.loyalty.domain.model.Advantage
import com.pelmebex.activities.client.loyalty.domain.model.Card
import com.pelmebex.activities.client.loyalty.domain.model.Experience
import com.pelmebex.activities.client.loyalty.domain.model.ExperienceDetail
import com.pelmebex.activities.client.loyalty.domain.model.LoyaltySpace
import com.pelmebex.activities.client.loyalty.domain.model.MoreLike
import com.pelmebex.activities.client.loyalty.domain.model.MoreLikeType
import com.pelmebex.activities.client.loyalty.domain.model.NonProfit
import com.pelmebex.activities.client.loyalty.domain.model.NonProfitDetails
import com.pelmebex.core.labels.getSimpleTranslation

/**
 * Each list is mapped element by element, so the result keeps the response's order and size, and
 * an empty list stays empty.
 */
fun LoyaltySpaceResponse.toDomain(translations: Map<String, String>): LoyaltySpace = LoyaltySpace(
    experiences = experiences.map { it.toDomain(translations) },
    nonProfits = nonProfits.map { it.toDomain(translations) },
    advantages = advantages.map { it.toDomain(translations) },
    moreLikes = moreLikes.map { it.toDomain(translations) }
)

private fun NonProfitResponse.toDomain(translations: Map<String, String>): NonProfit = NonProfit(
    id = id,
    name = name.getSimpleTranslation(translations),
    image = image.url,
    card = card.toDomain(translations),
    details = details.toDomain(translations)
)

/**
 * likes and partner are copied untranslated, while the name and the nested card and details go
 * through the translations map.
 */
private fun ExperienceResponse.toDomain(translations: Map<String, String>): Experience = Experience(
    id = id,
    name = name.getSimpleTranslation(translations),
    likes = likes,
    image = image.url,
    card = card.toDomain(translations),
    details = details.toDomain(translations),
    partner = partner
)

/**
 * type is passed through as the raw value, unlike MoreLike, whose type string is turned into an
 * enum.
 */
private fun AdvantageResponse.toDomain(translations: Map<String, String>): Advantage = Advantage(
    text = text.getSimpleTranslation(translations),
    description = description.getSimpleTranslation(translations),
    type = type
)

/**
 * The response field likesGain keeps its name.
 */
private fun MoreLikeResponse.toDomain(translations: Map<String, String>): MoreLike = MoreLike(
    likesGain = likesGain.getSimpleTranslation(translations),
    text = text.getSimpleTranslation(translations),
    type = type.toMoreLikeType()
)

/**
 * The input is lowercased first with the locale-independent lowercase(), so "BIRTHDAY" and
 * "Birthday" both give BIRTHDAY. Note that collect_from_store becomes COLLECT_IN_STORE. Any
 * unlisted value falls back to UNKNOWN instead of throwing.
 */
private fun String.toMoreLikeType(): MoreLikeType = when (this.lowercase()) {
    "collect_from_store" -> MoreLikeType.COLLECT_IN_STORE
    "identify_in_store" -> MoreLikeType.INDENTIFY_IN_STORE
    "birthday" -> MoreLikeType.BIRTHDAY
    "recycle" -> MoreLikeType.RECYCLE
    "download_app" -> MoreLikeType.DOWNLOAD_APP
    "check_in" -> MoreLikeType.CHECK_IN
    "purchase" -> MoreLikeType.PURCHASE
    else -> MoreLikeType.UNKNOWN
}

private fun CardResponse.toDomain(translations: Map<String, String>): Card = Card(
    title = title.getSimpleTranslation(translations)
)

/**
 * The three optional fields stay null when absent instead of being translated, and the steps are
 * translated one by one in their original order.
 */
private fun ExperienceDetailResponse.toDomain(translations: Map<String, String>): ExperienceDetail =
    ExperienceDetail(
        title = title.getSimpleTranslation(translations),
        description = description.getSimpleTranslation(translations),
        stepsTitle = stepsTitle.getSimpleTranslation(translations),
        steps = steps.map { it.getSimpleTranslation(translations) },
        moreInfoTitle = moreInfoTitle?.getSimpleTranslation(translations),
        moreInfo = moreInfo?.getSimpleTranslation(translations),
        legalText = legalText?.getSimpleTranslation(translations)
    )

/**
 * likesToDonate is copied without translation, and legalText is the only field here that may be
 * null.
 */
private fun NonProfitDetailsResponse.toDomain(translations: Map<String, String>): NonProfitDetails =
    NonProfitDetails(
        title = title.getSimpleTranslation(translations),
        description = description.getSimpleTranslation(translations),
        organizationTitle = organizationTitle.getSimpleTranslation(translations),
        organizationDescription = organizationDescription.getSimpleTranslation(translations),
        likesToDonate = likesToDonate,
        legalText = legalText?.getSimpleTranslation(translations)
    )
