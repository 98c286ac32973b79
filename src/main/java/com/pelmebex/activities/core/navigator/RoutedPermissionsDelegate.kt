/*
 * Runs a permission request for a TargetDestination and then navigates to it.
 * checkPermissionsForDestination stores the destination and wraps the caller's callbacks. When the
 * request is granted or denied, the wrapper marks the destination, restores the original callbacks
 * and hands the destination to the navigator. The pending destination is saved in the state
 * Bundle, so a recreated delegate wraps the callbacks again in init and can finish the flow.
 */
package com.pelmebex.activities.core.navigator

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import com.inqbarna.iqlocation.PermissionDelegateCallbacks
import com.inqbarna.iqlocation.PermissionRequestDelegate
import timber.log.Timber

class RoutedPermissionsDelegate @JvmOverloads constructor(
    activity: Activity,
    callbacks: PermissionDelegateCallbacks,
    private val navigator: MangoNavigator,
    options: PermissionRequestDelegate.Options,
    state: Bundle? = null
) : PermissionRequestDelegate(activity, callbacks, state, options) {

    /**
     * Non-null only while a permission flow is in progress. It is restored from the same key that
     * onSaveState writes.
     */
    private var currentDestination: TargetDestination? =
        state?.getParcelable("com.pelmebex.destination")

    init {
        if (currentDestination != null) {
            setCallbacks(RoutedPermissionCallbacks(requireNotNull(getCallbacks())))
        }
    }

    fun checkPermissionsForDestination(destination: TargetDestination) {
        if (!destination.hasPermissions()) {
            throw IllegalStateException("Cannot use a targetDestination that doesn't request permissions")
        }
        currentDestination = destination
        setCallbacks(RoutedPermissionCallbacks(requireNotNull(getCallbacks())))
        super.checkPermissionsAll(destination.requiredPermissions!!)
    }

    /**
     * Blocked so every request goes through checkPermissionsForDestination, which stores the
     * destination and wraps the callbacks before it calls the parent's check directly.
     */
    override fun checkPermissionsAll(permsissions: Array<out String>) {
        throw UnsupportedOperationException("Use checkPermissions for destination")
    }

    override fun onSaveState(state: Bundle) {
        super.onSaveState(state)
        state.putParcelable("com.pelmebex.destination", currentDestination)
    }

    private fun cleanup() {
        val currentDestination = this.currentDestination
        if (currentDestination == null) {
            Timber.e("Permission flow went without destination?")
            return
        }

        // Removes the wrapper before navigating, so a later flow wraps the original callbacks
        // rather than nesting one wrapper inside another.
        setCallbacks((getCallbacks() as RoutedPermissionCallbacks).targetCallbacks)
        this.currentDestination = null
        // Uses the local copy, because the field was cleared just above.
        navigator.navigateTo(currentDestination)
    }

    private inner class RoutedPermissionCallbacks(
        internal val targetCallbacks: PermissionDelegateCallbacks
    ) : PermissionDelegateCallbacks {


        override fun showRequestPermissionsDialog(
            accept: DialogInterface.OnClickListener,
            deny: DialogInterface.OnClickListener
        ) {
            targetCallbacks.showRequestPermissionsDialog(accept, deny)
        }

        override fun onPermissionGranted(alreadyGranted: Boolean) {
            checkNotNull(currentDestination) { "Invalid destination when granting permission" }.requestedPermissionsGranted()
            cleanup()
        }

        override fun onPermissionDenied() {
            checkNotNull(currentDestination) { "Invalid destination when denying permission" }.requestedPermissionsDenied()
            cleanup()
        }

    }
}
