/*
 * Builds login-gated destinations for the personal data and delete account screens as
 * TargetDestinationHelper extensions that take the activity intent from appContext, apply the
 * caller's DestinationOptions to it, and wrap it in an IntentTargetDestination.
 */
package com.pelmebex.activities.client.account.personaldata.navigation

import com.pelmebex.activities.client.account.delete.DeleteAccountActivity
import com.pelmebex.activities.client.account.personaldata.presentation.PersonalDataActivity
import com.pelmebex.core.navigator.DestinationOptions
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.LoginRequest
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper

object PersonalDataDestinationsFactory {

    /**
     * A default DestinationOptions() is used when none is given, and JvmOverloads also exposes a
     * no-argument static variant to Java.
     */
    @JvmStatic
    @JvmOverloads
    fun TargetDestinationHelper.createPersonalDataDestination(
        options: DestinationOptions = DestinationOptions()
    ): TargetDestination {
        // Neither builder passes a requestCode, so IntentTargetDestination's own default is used.
        return IntentTargetDestination(
            intent = PersonalDataActivity.getCallingIntent(context = appContext)
                .applyCommonOptions(options),
            loginRequest = LoginRequest(true)
        )
    }

    @JvmStatic
    @JvmOverloads
    fun TargetDestinationHelper.createDeleteAccountDestination(
        options: DestinationOptions = DestinationOptions()
    ): TargetDestination {
        return IntentTargetDestination(
            intent = DeleteAccountActivity.getCallingIntent(context = appContext)
                .applyCommonOptions(options),
            loginRequest = LoginRequest(true)
        )
    }
}
