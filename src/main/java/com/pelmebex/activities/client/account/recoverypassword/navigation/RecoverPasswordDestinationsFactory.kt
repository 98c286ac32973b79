/*
 * Builds the navigation destination for the recovery result screen by wrapping that activity's
 * intent with the shared destination options.
 */
package com.pelmebex.activities.client.account.recoverypassword.navigation

import com.pelmebex.activities.client.account.recoverypassword.presentation.view.RecoverPasswordResultActivity
import com.pelmebex.core.navigator.DestinationOptions
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper

object RecoverPasswordDestinationsFactory {
    @JvmStatic
    fun TargetDestinationHelper.navigateToRecoverPasswordResult(email: String): TargetDestination {
        // One options object feeds both applyCommonOptions and the destination's modalMode, so the
        // intent flags and the modal mode agree on VerticalCloseOnly.
        val options = DestinationOptions(modalMode = IntentTargetDestination.ModalMode.VerticalCloseOnly)
        return IntentTargetDestination(
            intent = applyCommonOptions(RecoverPasswordResultActivity.getCallingIntent(appContext, email), options),
            modalMode = options.modalMode
        )
    }
}
