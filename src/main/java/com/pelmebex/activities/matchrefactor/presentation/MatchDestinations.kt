/*
 * Navigation routes for the match screen, whose route carries a sub-brand id, and for the
 * sub-brand selector.
 */
package com.pelmebex.activities.matchrefactor.presentation

import com.pelmebex.core.navigation.Destination

sealed class MatchDestinations : Destination {

    object Match : MatchDestinations() {
        const val subBrandIdArg = "subBrandId"

        override val route = "match/{$subBrandIdArg}"

        /**
         * The default empty id gives the route "match/".
         */
        fun getDestination(subBrandId: String = ""): String =
            route.replace("{$subBrandIdArg}", subBrandId)
    }

    object SubBrandSelector : MatchDestinations() {
        override val route = "subBrandSelector"
    }
}
