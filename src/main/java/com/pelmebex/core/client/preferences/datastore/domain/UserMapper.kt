/*
 * Turns the stored UserSchema into the domain User. A non-empty id makes a LoggedUser, with
 * contactability, birth date and loyalty converted to domain types. Anything else makes a
 * NoLoggedUser that keeps only the contactable flag and anonymous id.
 */
package com.pelmebex.core.client.preferences.datastore.domain

import com.pelmebex.core.client.preferences.datastore.LoyaltySchema
import com.pelmebex.core.client.preferences.datastore.UserSchema

import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

import timber.log.Timber

internal fun UserSchema.toUserModel(): User {
    return when {
        // The id alone decides the branch: a null or "" id yields NoLoggedUser even if mail or
        // name are present.
        !id.isNullOrEmpty() -> {
            // A missing token is only logged; the LoggedUser is still built with that null or
            // empty token.
            if (staticAppToken.isNullOrEmpty())
                Timber.e(Throwable("Server is returning Static app token as null, check country ISO (TR)"))

            val emailContactId = externalIdentifiers?.consumerRepository?.emailContactId
            val externalId = externalIdentifiers?.consumerRepository?.externalId
            val contactable = contactability.isContactable
            val subscriptionSchema = contactability.subscriptions
            // Missing subscriptions give empty lines and channels and a null language, not a null
            // Contactability.
            val lines = subscriptionSchema?.lines.orEmpty()
            val channels = subscriptionSchema?.channels.orEmpty()
            val language = subscriptionSchema?.language
            val contactabilityModel = Contactability(
                isContactable = contactable,
                channels = channels,
                lines = lines,
                language = language
            )
            // Epoch milliseconds become a date in the device's current zone, so 0 gives 1970-01-01
            // in UTC but 1969-12-31 in a zone behind UTC.
            val birthDate = birthDate?.let {
                Instant.fromEpochMilliseconds(it)
                    .toLocalDateTime(TimeZone.currentSystemDefault()).date
            }

            LoggedUser(
                customerId = id,
                mail = mail,
                externalId = externalId,
                emailContactId = emailContactId,
                contactability = contactabilityModel,
                name = name,
                surname = surname,
                creationDate = creationDate,
                birthDate = birthDate,
                loyalty = loyalty?.toLoyalty(),
                commercialInfo = commercialInfo,
                phone = phone,
                phonePrefix = phonePrefix,
                gender = gender,
                countryIsoWithRegion = countryIso3166_2,
                staticAppToken = staticAppToken
            )
        }

        else -> NoLoggedUser(
            contactable = contactability.isContactable,
            anonymousId = anonymousId
        )
    }
}

/**
 * Yields null when likes is absent, so LoggedUser.loyalty is null and likesCountOrZero reports 0.
 */
internal fun LoyaltySchema.toLoyalty() = likes?.let { likes ->
    Loyalty(
        available = likes.available,
        availableAsMoney = likes.availableAsMoney,
        currency = likes.currency,
    )
}
