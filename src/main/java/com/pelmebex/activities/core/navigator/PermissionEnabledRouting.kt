package com.pelmebex.activities.core.navigator

/**
 * This is called if the navigation system provides a hook to request further permissions that were requested
 * as part of a navigation. The intended behavior is for the user to 'link' this via a delegate to to locating the
 * request responder that is to receive the callbacks
 */
interface PermissionEnabledRouting {
    /**
     * Returns the responder that should get the permission callbacks for this key.
     */
    fun locatePermissionResponder(key: RoutingNavigator.PermissionRequestsKey): RoutingNavigator.PermissionResponder
}
