/*
 * Holds the snackbar TargetDestination carried with a bag-limit-exceeded event.
 */
package com.pelmebex.activities.checkout.bag.presentation.events

import com.pelmebex.core.navigator.TargetDestination

data class BagLimitExceededEvent(
    val snackbarDestination: TargetDestination
)
