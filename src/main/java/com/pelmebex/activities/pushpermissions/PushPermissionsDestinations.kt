/*
 * Builds the navigator destination that opens PushPermissionsBottomSheetFragment as a dialog
 * fragment under its TAG.
 */
package com.pelmebex.activities.pushpermissions

import com.pelmebex.activities.pushpermissions.presentation.PushPermissionsBottomSheetFragment
import com.pelmebex.core.navigator.DialogDestination
import com.pelmebex.core.navigator.TargetDestination

object PushPermissionsDestinations {
    /**
     * Callable as a static method from Java; no result is expected back, so the request code is
     * INVALID_REQUEST_CODE.
     */
    @JvmStatic
    fun createPushPermissionsDialogDestination(): TargetDestination = DialogDestination.DialogFragmentDestination(
        fragmentName = PushPermissionsBottomSheetFragment::class.java.name,
        fragmentTag = PushPermissionsBottomSheetFragment.TAG,
        requestCode = TargetDestination.INVALID_REQUEST_CODE
    )
}
