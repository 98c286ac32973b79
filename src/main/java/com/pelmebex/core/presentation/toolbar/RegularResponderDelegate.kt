/*
 * Property delegate for ToolbarHolder that owns one OwnershipTriggerResponder. Each assignment
 * clears the previous responder. It then stores the new one as returned by withToolbar on the
 * holder's toolbarVM, with the constructor callbacks hooked to ownership gained and lost.
 */
package com.pelmebex.core.presentation.toolbar

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class RegularResponderDelegate(private val onGainOwnership:()->Unit,private val onLooseOwnership:()->Unit): ReadWriteProperty<ToolbarHolder, OwnershipTriggerResponder?> {

    private var _value :OwnershipTriggerResponder?= null

    override fun getValue(thisRef: ToolbarHolder, property: KProperty<*>): OwnershipTriggerResponder? {
        return _value
    }

    override fun setValue(thisRef: ToolbarHolder, property: KProperty<*>, value: OwnershipTriggerResponder?) {
        // This also runs when null is assigned, which just clears and drops the old responder.
        _value?.clear()
        _value = value?.withToolbar(thisRef.toolbarVM) {
            onOwnershipGained(onGainOwnership)
            onOwnershipLost(onLooseOwnership)
            // Drop the held responder once it is destroyed
            doOnDestroy {
                _value?.clear()
                _value = null
            }
        }
    }
}
