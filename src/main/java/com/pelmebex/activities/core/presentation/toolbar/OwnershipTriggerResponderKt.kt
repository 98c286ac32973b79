/*
 * Factory for a property delegate that wires each assigned responder to the holder's ToolbarVM
 * with the given gain and loss callbacks.
 */
@file:JvmName("OwnershipTriggerResponderKt")

package com.pelmebex.activities.core.presentation.toolbar

import kotlin.properties.ReadWriteProperty

fun ownershipResponder(
    onGainOwnership: () -> Unit,
    onLooseOwnership: () -> Unit
): ReadWriteProperty<ToolbarHolder, OwnershipTriggerResponder?> {
    return RegularResponderDelegate(onGainOwnership, onLooseOwnership)
}
