/*
 * Property delegate that holds one OwnershipTriggerResponder per delegated property and attaches
 * each newly assigned responder to the holder's ToolbarVM. Assigning null or a new responder first
 * clears the previous one. The destroy callback clears the stored responder and forgets it.
 */
package com.pelmebex.activities.core.presentation.toolbar

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class RegularResponderDelegate(
    private val onGainOwnership: () -> Unit,
    private val onLooseOwnership: () -> Unit
) : ReadWriteProperty<ToolbarHolder, OwnershipTriggerResponder?> {
    private var _value: OwnershipTriggerResponder? = null

    override fun getValue(
        thisRef: ToolbarHolder,
        property: KProperty<*>
    ): OwnershipTriggerResponder? {
        return _value
    }

    override fun setValue(
        thisRef: ToolbarHolder,
        property: KProperty<*>,
        value: OwnershipTriggerResponder?
    ) {
        // Clearing first stops the replaced responder from receiving further ownership events.
        _value?.clear()
        _value = value?.withToolbar(thisRef.toolbarVM) {
            onOwnershipGained(onGainOwnership)
            onOwnershipLost(onLooseOwnership)
            doOnDestroy {
                _value?.clear()
                _value = null
            }
        }
    }
}
