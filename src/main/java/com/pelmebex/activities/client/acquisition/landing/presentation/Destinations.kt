/*
 * Navigation destinations for the landing flow; the registry route carries two path arguments.
 */
package com.pelmebex.activities.client.acquisition.landing.presentation

import com.pelmebex.core.navigation.Destination

sealed class Destinations : Destination {
    object Registry : Destinations() {
        const val externalIdArg = "externalId"
        const val secretHashArg = "secretHash"

        override val route: String = "registry/{$externalIdArg}/{$secretHashArg}"
        /**
         * Fills the placeholders of route in the same order, e.g. ("a1", "h2") gives
         * "registry/a1/h2".
         */
        fun getDestination(externalId: String, secretHash: String): String =
            "registry/$externalId/$secretHash"
    }
}
