/*
 * Commands for the loyalty landing screen: toggling loading, setting the likes count, country
 * match configuration and a check-in message as a string resource with an error flag.
 */
package com.pelmebex.activities.client.loyalty.presentation

import androidx.annotation.StringRes

sealed class LoyaltyLandingCommandType {
    object ShowLoading : LoyaltyLandingCommandType()

    object HideLoading : LoyaltyLandingCommandType()

    data class SetLikes(val likes: Int) : LoyaltyLandingCommandType()

    data class SetCountryConfig(val isUserCountryEqualsShopCountry: Boolean = true) : LoyaltyLandingCommandType()

    data class ShowCheckInMessage(@StringRes val message: Int, val error: Boolean = false) : LoyaltyLandingCommandType()
}
