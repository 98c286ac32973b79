/*
 * Sealed set of banners, each fixing its display order (welcome 0, create-account 1, birthday 2,
 * available likes 3) and its CommType; only AvailableLikesComm lets enabled vary.
 */
package com.pelmebex.activities.commsbanner.domain

import java.util.Date

sealed class Comm(
    open val order: Int,
    val type: CommType,
    open val enabled: Boolean = true
) {

    data class WelcomeComm(val expirationDate: Date) : Comm(0, CommType.welcome)

    data class BirthdayComm(val expirationDate: Date) : Comm(2, CommType.birthday)

    object CreateAccountWelcomeComm : Comm(1, CommType.create_account_welcome)

    data class AvailableLikesComm(
        val sessionCounter: Int = 0,
        val lastTimeShowed: Date? = null,
        override val enabled: Boolean = true
    ) : Comm(3, CommType.available_likes, enabled)
}
