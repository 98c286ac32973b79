/*
 * Converts comms banner data between the domain Comm types, two stored entity shapes and a
 * deep-link Uri. Writers store the CommType name as the type string, and readers look that string
 * up again as a CommType constant. Birthday and welcome comms need an expiration date, and reading
 * one without a date gives null instead of a Comm. A Uri can only produce a birthday or welcome
 * comm. Any missing or malformed Uri parameter is logged as a CommException and gives null.
 */
package com.pelmebex.activities.commsbanner.data

import android.net.Uri
import com.pelmebex.activities.commsbanner.data.entity.CommEntity
import com.pelmebex.activities.commsbanner.data.entity.CommunicationEntity
import com.pelmebex.activities.commsbanner.domain.Comm
import com.pelmebex.activities.commsbanner.domain.CommException
import com.pelmebex.activities.commsbanner.domain.CommType
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * CommType.valueOf throws IllegalArgumentException when the stored type string matches no
 * constant, so an unknown type is not turned into null here. Only available_likes reads back the
 * session counter, last-shown time and enabled flag.
 */
internal fun CommunicationEntity.toComm() = when (CommType.valueOf(type)) {
    CommType.birthday -> expirationDate?.let { Comm.BirthdayComm(it) }
    CommType.welcome -> expirationDate?.let { Comm.WelcomeComm(it) }
    CommType.create_account_welcome -> Comm.CreateAccountWelcomeComm
    CommType.available_likes -> Comm.AvailableLikesComm(sessionCounter, lastTimeShowed, enabled)
}

internal fun Comm.toCommunicationEntity() = when (this) {
    is Comm.BirthdayComm -> CommunicationEntity(type = this.type.name, expirationDate = expirationDate, enabled = enabled)
    is Comm.WelcomeComm -> CommunicationEntity(type = this.type.name, expirationDate = expirationDate, enabled = enabled)
    is Comm.CreateAccountWelcomeComm -> CommunicationEntity(type = CommType.create_account_welcome.toString(), enabled = enabled)
    is Comm.AvailableLikesComm -> CommunicationEntity(type = CommType.available_likes.toString(), sessionCounter = sessionCounter, lastTimeShowed = lastTimeShowed, enabled = enabled)
}

internal fun Uri.toComm(): Comm? {
    val type = getQueryParameter("commsbanner_type")
    val expirationDateStr = getQueryParameter("commsbanner_expiration_date")
    Timber.d("comms banner params: type=$type , expirationDateStr=$expirationDateStr")
    // With neither parameter present, the Uri is not treated as a banner link, so the method
    // returns null without logging an error.
    if (type == null && expirationDateStr == null) {
        return null
    }
    // If only one of the two parameters is present, the missing one is logged and the method
    // returns null.
    return if (type != null && expirationDateStr == null) {
        Timber.e(CommException("Missing query parameter 'commsbanner_expiration_date.", this))
        null
    } else if (type == null) {
        Timber.e(CommException("Missing query parameter 'commsbanner_type'.", this))
        null
    } else {
        val expirationDate = try {
            // The !! cannot fail, because every earlier branch with a null date has already
            // returned. SimpleDateFormat is lenient by default, so an out-of-range field such as
            // month 13 rolls over instead of throwing.
            SimpleDateFormat("yyyy/MM/dd", Locale.US).parse(expirationDateStr!!)
        } catch (e: Throwable) {
            Timber.e(CommException("Unexpected expiration date format '$expirationDateStr'.", this))
            null
        }

        if (expirationDate != null) {
            // Unlike the entity readers, an unknown type gives null through firstOrNull instead of
            // throwing. create_account_welcome and available_likes also reach the else branch and
            // are logged as unexpected.
            when (CommType.values().firstOrNull { it.name == type }) {
                CommType.birthday -> Comm.BirthdayComm(expirationDate)
                CommType.welcome -> Comm.WelcomeComm(expirationDate)
                else -> {
                    Timber.e(CommException("Unexpected type'$type'.", this))
                    null
                }
            }
        } else {
            null
        }
    }
}

/**
 * Realm rows of the older store: the same type keys as above, with no likes counters.
 */
internal fun CommEntity.toComm(): Comm? = when (CommType.valueOf(type)) {
    CommType.birthday -> expirationDate?.let { Comm.BirthdayComm(it) }
    CommType.welcome -> expirationDate?.let { Comm.WelcomeComm(it) }
    CommType.create_account_welcome -> Comm.CreateAccountWelcomeComm
    // This row shape has no likes counters, so only the enabled flag is carried into
    // AvailableLikesComm.
    CommType.available_likes -> Comm.AvailableLikesComm(enabled = enabled)
}

/**
 * Only birthday and welcome rows store a date. The else branch writes every other comm with just
 * its type name and enabled flag.
 */
internal fun Comm.toCommEntity() = when (this) {
    is Comm.BirthdayComm -> CommEntity(type = type.name, expirationDate = expirationDate, enabled = enabled)
    is Comm.WelcomeComm -> CommEntity(type = type.name, expirationDate = expirationDate, enabled = enabled)
    else -> CommEntity(type = type.name, enabled = enabled)
}
