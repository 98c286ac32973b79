/*
 * Navigation routes for the more-options screens: a fixed menu route, and a login route whose
 * three placeholders are filled by string replacement.
 */
package com.pelmebex.activities.client.moreoptions.presentation.view

import com.pelmebex.core.navigation.Destination

sealed class Destinations : Destination {
    object Menu : Destinations() {
        override val route = "menu"
    }

    object Login : Destinations() {
        override val route =
            "login/{com.pelmebex.extra.login.show_register}/{com.pelmebex.extra.login.analytic_location}/{com.pelmebex.extra.login.isFromLoyalty}"

        /**
         * Replaces each placeholder with its argument, so the defaults give
         * login/true/my_account/false; the location is inserted as it is, so a slash in it would
         * add an extra path segment.
         */
        fun createDestination(showRegistrer: Boolean = true, analyticsLocation: String = "my_account", isFromLoyalty: Boolean = false): String {
            return route
                .replace("{com.pelmebex.extra.login.show_register}", showRegistrer.toString())
                .replace("{com.pelmebex.extra.login.analytic_location}", analyticsLocation)
                .replace("{com.pelmebex.extra.login.isFromLoyalty}", isFromLoyalty.toString())
        }
    }
}
