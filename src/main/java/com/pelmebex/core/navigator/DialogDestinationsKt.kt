/*
 * Lets callers build a destination with DialogDestinationFactory as the receiver while keeping the
 * built type.
 */
@file:JvmName("DialogDestinationsKt")

package com.pelmebex.core.navigator

private const val RC_YES_NO_DIALOG = 25
private const val RC_QUICK_CHOOSE = 43

inline fun <T : TargetDestination> destinationsToDialog(
    createDestination: DialogDestinationFactory.() -> T
): T {
    return createDestination(DialogDestinationFactory)
}
