/*
 * Converts customer responses from the remote service into the UserSchema kept in preferences.
 * mapToUserSchema is the entry point, and the private extensions below are called from it or from
 * each other, each turning one nested response into its schema counterpart. Null nested responses
 * mostly stay null, but some wrappers are always built, so their fields become null instead.
 */
package com.pelmebex.activities.customer.data.remote

import com.pelmebex.activities.customer.data.remote.model.response.CommercialInfoResponse
import com.pelmebex.activities.customer.data.remote.model.response.ContactabilityResponse
import com.pelmebex.activities.customer.data.remote.model.response.CustomerResponse
import com.pelmebex.activities.customer.data.remote.model.response.CustomerWithExternalInfoResponse
import com.pelmebex.activities.customer.data.remote.model.response.ExternalIdentifiersResponse
import com.pelmebex.activities.customer.data.remote.model.response.LoyaltyResponse
import com.pelmebex.activities.customer.data.remote.model.response.SubscriptionsResponse
import com.pelmebex.activities.customer.data.remote.model.response.TierDetailResponse
import com.pelmebex.activities.customer.data.remote.model.response.TierResponse
import com.pelmebex.core.client.preferences.datastore.CommercialInfo
import com.pelmebex.core.client.preferences.datastore.ConsumerRepository
import com.pelmebex.core.client.preferences.datastore.Contactability
import com.pelmebex.core.client.preferences.datastore.ExternalIdentifiers
import com.pelmebex.core.client.preferences.datastore.Likes
import com.pelmebex.core.client.preferences.datastore.LoyaltySchema
import com.pelmebex.core.client.preferences.datastore.Subscriptions
import com.pelmebex.core.client.preferences.datastore.TierSchema
import com.pelmebex.core.client.preferences.datastore.Tiers
import com.pelmebex.core.client.preferences.datastore.UserSchema
import com.pelmebex.core.client.preferences.datastore.domain.Gender

internal fun CustomerResponse.mapToUserSchema(): UserSchema {
    // The smart cast to the external-info subtype exposes commercial info and loyalty, and lets
    // contactability be mapped in full with subscriptions; both branches share the same identity,
    // phone, country and identifier fields.
    return if (this is CustomerWithExternalInfoResponse) {
        UserSchema(
            id = id,
            mail = email,
            name = firstName,
            creationDate = this.creationDate,
            birthDate = this.birthDate?.time,
            staticAppToken = legacyInfo?.legacyAppToken,
            phone = this.phoneInfo?.number,
            phonePrefix = this.phoneInfo?.prefix,
            gender = this.gender?.let { Gender.valueOf(it) },
            countryIso3166_2 = this.countryInfo?.iso3166_2,
            externalIdentifiers = this.externalIdentifiers?.toExternalIdentifiers(),
            contactability = contactability.toContactability(),
            commercialInfo = commercialInfo?.toCommercialInfo(),
            loyalty = loyalty?.toLoyaltySchema()
        )
    } else {
        // Plain responses carry no subscriptions, commercial info or loyalty data
        UserSchema(
            id = id,
            mail = email,
            name = firstName,
            creationDate = this.creationDate,
            birthDate = this.birthDate?.time,
            staticAppToken = legacyInfo?.legacyAppToken,
            phone = this.phoneInfo?.number,
            phonePrefix = this.phoneInfo?.prefix,
            gender = this.gender?.let { Gender.valueOf(it) },
            countryIso3166_2 = this.countryInfo?.iso3166_2,
            externalIdentifiers = this.externalIdentifiers?.toExternalIdentifiers(),
            contactability = Contactability(isContactable = contactability.isContactable)
        )
    }
}

/**
 * A Likes object is always created, even when the response has no likes; in that case all five of
 * its fields are null rather than Likes itself.
 */
private fun LoyaltyResponse.toLoyaltySchema(): LoyaltySchema = LoyaltySchema(
    likes =
        Likes(
            available = likes?.available,
            availableAsMoney = likes?.availableAsMoney,
            currency = likes?.currency,
            annualNetExpense = likes?.annualNetExpense,
            tier = likes?.tier?.toTiers()
        )
)

private fun TierResponse.toTiers(): Tiers? {
    // A Tiers value needs both a current tier and at least one structure entry: tier set with an
    // empty list gives null, and tier null with three entries also gives null.
    return if (tier != null && !tiersStructure.isNullOrEmpty()) {
        Tiers(
            tier = tier,
            structureList = tiersStructure.map { it.toObfuscatedCustomer() }
        )
    } else {
        // Returning null leaves Likes.tier unset instead of holding a Tiers with missing parts.
        null
    }
}

/**
 * Copies level and threshold one to one for each entry of the tier structure list.
 */
private fun TierDetailResponse.toObfuscatedCustomer() = TierSchema(
    level = level,
    threshold = threshold
)


/**
 * ConsumerRepository is always built, so a response without a consumerRepository still yields one
 * whose externalId and emailContactId are both null.
 */
private fun ExternalIdentifiersResponse.toExternalIdentifiers(): ExternalIdentifiers =
    ExternalIdentifiers(
        consumerRepository = ConsumerRepository(
            externalId = consumerRepository?.externalId,
            emailContactId = consumerRepository?.emailContactId
        )
    )

/**
 * Keeps the contactable flag and maps subscriptions only when present; a null subscriptions
 * response stays null.
 */
private fun ContactabilityResponse.toContactability(): Contactability =
    Contactability(
        isContactable = isContactable,
        subscriptions = subscriptions?.toSubscriptions()
    )

/**
 * communicationLanguage is stored under the schema's language field; lines and channels are passed
 * through unchanged.
 */
private fun SubscriptionsResponse.toSubscriptions(): Subscriptions =
    Subscriptions(
        lines = lines,
        channels = channels,
        language = communicationLanguage
    )

/**
 * Arguments are positional, so their order must match the CommercialInfo constructor exactly;
 * swapping two parameters of the same type on either side would silently store values in the wrong
 * fields.
 */
private fun CommercialInfoResponse.toCommercialInfo(): CommercialInfo =
    CommercialInfo(
        lifeCycleStatus,
        lastPurchaseDate,
        lastPurchaseVioleta,
        valPlusSize,
        firstPurchaseDate,
        lastMailOpenDate,
        lastMonthRfm,
        lastSeasonTop,
        purchasingPostalCode,
        lastStorePurchaseDate,
        lastOnlinePurchaseDate,
        customerRfmSegment,
        cltv
    )
