/*
 * Declares the two navigation routes of the feedback flow as singleton objects, and each
 * createDestination returns its route string unchanged.
 */
package com.pelmebex.activities.match.presentation.feedback

import com.pelmebex.core.navigation.Destination

sealed class Destinations : Destination {

    object Feedback : Destinations() {
        override val route: String = "feedback"
        fun createDestination() = route
    }

    object NegativeFeedback : Destinations() {
        override val route: String = "negativeFeedback"
        fun createDestination() = route
    }

}
