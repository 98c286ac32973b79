/*
 * Routes DeliverCustomResultDestination payloads to a host activity or fragment that implements
 * CustomResultReceiver. The payload is delivered while the destination is being checked, so
 * navigateTo does nothing.
 */
package com.pelmebex.core.navigator

import android.app.Activity
import android.os.Parcelable
import androidx.fragment.app.Fragment

class CustomResultsNavigatorStep : RoutingNavigator.NavigatorStep {
    constructor(activity: Activity) {
        this.customResultReceiver = activity as? CustomResultReceiver
    }

    constructor(fragment: Fragment) {
        this.customResultReceiver = fragment as? CustomResultReceiver
    }

    /**
     * This is null when the host does not implement the receiver, and then no destination is
     * accepted.
     */
    private val customResultReceiver: CustomResultReceiver?

    override fun canProcessDestination(destination: TargetDestination): Boolean {
        // This call delivers the payload, and the receiver's Boolean answer decides whether this
        // step claims the destination.
        return if (destination is DeliverCustomResultDestination && customResultReceiver != null) {
            customResultReceiver.processCustomResult(destination.customPayload)
        } else {
            false
        }
    }

    override fun navigateTo(destination: TargetDestination) {
        // The result is already delivered in canProcessDestination.
    }

    interface CustomResultReceiver {
        fun processCustomResult(data: Parcelable): Boolean
    }
}
