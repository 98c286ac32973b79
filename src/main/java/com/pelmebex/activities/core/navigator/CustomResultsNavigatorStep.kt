package com.pelmebex.activities.core.navigator

import android.app.Activity
import android.os.Parcelable
import androidx.fragment.app.Fragment

/**
 * Navigator Step built to process custom result destinations, delivering their Parcelable payload to the
 * activity or fragment implementing [CustomResultReceiver].
 */
class CustomResultsNavigatorStep : RoutingNavigator.NavigatorStep {

    /**
     * Constructor built with an activity that implements the custom result receiver callback.
     */
    constructor(activity: Activity) {
        // A host that does not implement CustomResultReceiver leaves this null, so the step never
        // claims any destination.
        customResultReceiver = activity as? CustomResultReceiver
    }

    /**
     * Constructor built with a fragment that implements the custom result receiver callback.
     */
    constructor(fragment: Fragment) {
        customResultReceiver = fragment as? CustomResultReceiver
    }

    //region Private members

    private val customResultReceiver: CustomResultReceiver?

    //endregion

    //region NavigatorStep implementation

    override fun canProcessDestination(destination: TargetDestination) =
        destination is DeliverCustomResultDestination
                && customResultReceiver?.processCustomResult(destination.customPayload) == true

    /**
     * The payload is already delivered inside canProcessDestination, so nothing remains to do
     * here.
     */
    override fun navigateTo(destination: TargetDestination) = Unit

    //endregion

    /**
     * Contract that describes the definition of a custom result receiver, that returns a boolean value
     * to determine if the action has been correctly handled or not.
     */
    interface CustomResultReceiver {
        /**
         * Returning false makes canProcessDestination report the destination as not handled.
         */
        fun processCustomResult(data: Parcelable): Boolean
    }

}
