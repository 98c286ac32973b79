/*
 * Defines the checkout login navigation routes as singleton destinations. Some of them also build
 * the concrete route string to navigate to.
 */
package com.pelmebex.activities.client.account.login.checkout1.presentation

import com.pelmebex.core.navigation.Destination

sealed class Destinations : Destination {
    object Login : Destinations() {
        override val route = "login"
        fun createDestination(): String {
            return route
        }
    }

    object Identification : Destinations() {
        override val route = "identification"
    }

    object CreateAccount : Destinations() {
        private const val analyticsLocation = "analytics_location"

        override val route = "createAccount/{$analyticsLocation}"

        fun createDestination(): String {
            // The literal placeholder must match the one built into route from analyticsLocation.
            // With the current values the result is "createAccount/checkout". If either side
            // changes alone, the placeholder is left in the returned route unchanged.
            return route.replace("{analytics_location}", CHECKOUT_LOGIN_LOCATION_VALUE)
        }
    }

    object GuestCheckout : Destinations() {
        override val route = "guestCheckout"
        fun createDestination(): String {
            return route
        }
    }
}
