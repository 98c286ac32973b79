/*
 * Maps registry entry points to string keys and back; each object carries its key in value, and
 * toAccessPoint reverses that mapping.
 */
package com.pelmebex.activities.client.account.registry.presentation.navigation

sealed class RegistryAccessPoint(val value: String) {

    object Login : RegistryAccessPoint(LOGIN)
    object Onboarding : RegistryAccessPoint(ONBOARDING)
    object DiscountSubscription : RegistryAccessPoint(DISCOUNT_SUBCRIPTION)
    object Favorites : RegistryAccessPoint(FAVORITES)

    companion object {

        /**
         * No Login branch is needed, because any string not matched here, including "login" and
         * unknown or empty values, falls back to Login.
         */
        fun toAccessPoint(value: String): RegistryAccessPoint =
            when (value) {
                ONBOARDING -> Onboarding
                DISCOUNT_SUBCRIPTION -> DiscountSubscription
                FAVORITES -> Favorites
                else -> Login
            }
    }
}

private const val LOGIN = "login"
private const val ONBOARDING = "onboarding"
private const val DISCOUNT_SUBCRIPTION = "discount_subcription"
private const val FAVORITES = "favorites"
