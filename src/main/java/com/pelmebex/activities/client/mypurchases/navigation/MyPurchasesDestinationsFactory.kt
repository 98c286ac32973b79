/*
 * Builds navigation targets for the purchases list and for one purchase's detail screen. Both are
 * extension functions on TargetDestinationHelper, so they can read its appContext and
 * featureSwitch. Each gets an Intent from the target activity's getCallingIntent, passes it
 * through applyCommonOptions with the given DestinationOptions, and wraps it in an
 * IntentTargetDestination.
 */
package com.pelmebex.activities.client.mypurchases.navigation

import com.pelmebex.activities.client.mypurchases.presentation.detail.MyPurchaseDetailActivity
import com.pelmebex.activities.client.mypurchases.presentation.list.MyPurchasesActivity
import com.pelmebex.activities.client.mypurchases.presentation.view.OldMyPurchasesActivity
import com.pelmebex.core.navigator.DestinationOptions
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.LoginRequest
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper

object MyPurchasesDestinationsFactory {

  @JvmStatic
  @JvmOverloads
  fun TargetDestinationHelper.createMyPurchasesDestination(
    options: DestinationOptions = DestinationOptions()
  ): TargetDestination {
    // The feature switch chooses between the new and the old list activity, and both receive the
    // same options and login request.
    val intent = if (featureSwitch.isNewPurchaseListEnabled) {
      MyPurchasesActivity.getCallingIntent(appContext)
    } else {
      OldMyPurchasesActivity.getCallingIntent(appContext)
    }

    val addBack = intent.applyCommonOptions(options)

    // Only the list destination sets LoginRequest(true); the detail destination leaves
    // loginRequest at its default.
    return IntentTargetDestination(addBack, loginRequest = LoginRequest(true))
  }

  @JvmStatic
  @JvmOverloads
  fun TargetDestinationHelper.createPurchaseDetailDestination(
    purchaseId: String,
    onlineOrder: Boolean = true,
    options: DestinationOptions = DestinationOptions()
  ): TargetDestination =
    IntentTargetDestination(
      MyPurchaseDetailActivity
        .getCallingIntent(appContext, purchaseId, onlineOrder)
        .applyCommonOptions(options)
    )
}
