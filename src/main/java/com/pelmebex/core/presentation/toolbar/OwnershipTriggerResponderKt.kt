/*
 * Creates a property delegate for ToolbarHolder owners from gain and loss callbacks by casting a
 * RegularResponderDelegate to the read-write property type.
 */
@file:JvmName("OwnershipTriggerResponderKt")

package com.pelmebex.core.presentation.toolbar

import kotlin.properties.ReadWriteProperty

fun ownershipResponder(
        onGainOwnership: () -> Unit,
        onLooseOwnership: () -> Unit
): ReadWriteProperty<ToolbarHolder, OwnershipTriggerResponder> =
        RegularResponderDelegate(onGainOwnership, onLooseOwnership) as ReadWriteProperty<ToolbarHolder, OwnershipTriggerResponder>
