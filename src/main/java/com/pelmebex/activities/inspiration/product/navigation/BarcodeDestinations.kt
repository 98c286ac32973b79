/*
 * Builds the two barcode navigation targets from the injected helper's app context. The camera
 * scanner is a BarcodeDestination that requires CAMERA. Manual entry is a plain
 * IntentTargetDestination with a fixed request code. Both run the caller's options through
 * applyCommonOptions and take their modal mode from them.
 */
package com.pelmebex.activities.inspiration.product.navigation

import android.Manifest.permission
import com.pelmebex.activities.barcode.ActivityBarcode
import com.pelmebex.activities.barcode.ActivityBarcodeManually
import com.pelmebex.activities.presentation.navigator.RequestCodes
import com.pelmebex.core.navigator.DestinationOptions
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import javax.inject.Inject

class BarcodeDestinations @Inject constructor(private val destinationsHelper: TargetDestinationHelper) {

  fun openBarcodeDestination(options: DestinationOptions = DestinationOptions()): TargetDestination {
    val intent = ActivityBarcode.getCameraIntent(destinationsHelper.appContext)
    // No request code is passed here, so the default INVALID_REQUEST_CODE is used.
    return BarcodeDestination(destinationsHelper.applyCommonOptions(intent, options), modalMode = options.modalMode,
        requiredPermissions = arrayOf(permission.CAMERA))
  }

  fun manualBarcodeDestination(options: DestinationOptions = DestinationOptions()): TargetDestination {
    val intent = ActivityBarcodeManually.getCallingIntent(destinationsHelper.appContext)
    return IntentTargetDestination(destinationsHelper.applyCommonOptions(intent, options),
        requestCode = RequestCodes.RC_BARCODE_MANUALLY, modalMode = options.modalMode)
  }
}
