/*
 * Gates navigation to a TargetDestination on its required permissions. The delegate stores the
 * pending destination, wraps the caller's callbacks so a grant or denial is first reported to that
 * destination, then restores the original callbacks, clears the destination and navigates to it.
 * The pending destination is written to the saved-state Bundle and read back on construction, so
 * the flow can continue after the activity is recreated.
 */
package com.pelmebex.core.navigator

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import com.inqbarna.iqlocation.PermissionRequestDelegate
import timber.log.Timber

class RoutedPermissionsDelegate @JvmOverloads constructor(
    activity: Activity,
    callbacks : PermissionDelegateCallbacks,
    private val navigator: MangoNavigator,
    options : PermissionRequestDelegate.Options,
    state: Bundle? = null
) : PermissionRequestDelegate(activity, callbacks, state, options) {

  /**
   * Non-null after restore only when a permission flow was still pending at save time.
   */
  private var currentDestination : TargetDestination? = state?.getParcelable(PERMISSIONS_DESTINATION_STATE)

  init {
    // Re-wraps the callbacks so a result arriving after recreation still reaches the restored
    // destination.
    if (currentDestination != null) {
      this.callbacks = RoutedPermissionCallbacks(requireNotNull(this.callbacks))
    }
  }

  fun checkPermissionsForDestination(destination: TargetDestination) {
    if (!destination.hasPermissions()) {
      throw IllegalStateException("Cannot use a targetDestination that doesn't request permissions")
    }

    this.currentDestination = destination
    // Wrapped before the check starts so any result it reports passes through the wrapper.
    callbacks = RoutedPermissionCallbacks(requireNotNull(callbacks))

    super.checkPermissionsAll(destination.requiredPermissions!!)
  }

  /**
   * Blocks direct checks so every request has a destination to report to and navigate to.
   */
  override fun checkPermissionsAll(permsissions: Array<out String>) {
    throw UnsupportedOperationException("Use checkPermissions for destination")
  }

  override fun onSaveState(state: Bundle) {
    super.onSaveState(state)

    state.putParcelable(PERMISSIONS_DESTINATION_STATE, currentDestination)
  }

  private inner class RoutedPermissionCallbacks(val targetCallbacks: PermissionDelegateCallbacks) : PermissionDelegateCallbacks {
    override fun showRequestPermissionsDialog(accept: DialogInterface.OnClickListener, deny: DialogInterface.OnClickListener) {
      targetCallbacks.showRequestPermissionsDialog(accept, deny)
    }

    override fun onPermissionGranted(alreadyGranted: Boolean) {
      val destination = currentDestination
          ?: throw IllegalStateException("Invalid destination when granting permission")

      destination.requestedPermissionsGranted()

      cleanup()
    }


    override fun onPermissionDenied() {
      val destination = currentDestination
          ?: throw IllegalStateException("Invalid destination when denying permission")

      destination.requestedPermissionsDenied()

      cleanup()
    }
  }

  private fun cleanup() {
    val destination = currentDestination

    if (destination == null) {
      Timber.e("Permission flow went without destination?")
      return
    }

    // Unwraps back to the caller's callbacks; the cast expects the wrapper installed earlier.
    callbacks = (callbacks as RoutedPermissionCallbacks).targetCallbacks
    currentDestination = null

    // Runs after both grant and denial, once the destination has been told which happened.
    navigator.navigateTo(destination)
  }

  companion object {
    private const val PERMISSIONS_DESTINATION_STATE = "com.pelmebex.destination"
  }
}
