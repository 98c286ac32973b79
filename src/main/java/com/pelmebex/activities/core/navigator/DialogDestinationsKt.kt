/*
 * Runs the given lambda with DialogDestinationFactory as its receiver and returns the destination
 * it builds, typed as the caller's T.
 */
@file:JvmName("DialogDestinationsKt")

package com.pelmebex.activities.core.navigator

private const val RC_QUICK_CHOOSE = 43
private const val RC_YES_NO_DIALOG = 25

inline fun <reified T : TargetDestination> destinationsToDialog(createDestination: DialogDestinationFactory.() -> T): T {
    return createDestination(DialogDestinationFactory)
}
