/*
 * Produces the login-gated destination for the account screen from a TargetDestinationHelper, plus
 * a scope function for calling such builders.
 */
package com.pelmebex.activities.client.account.navigation

import com.pelmebex.activities.client.account.presentation.MyAccountActivity
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.LoginRequest
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper

object AccountDestinationsFactory {

    /**
     * JvmOverloads adds a Java overload without requestCode, which then uses INVALID_REQUEST_CODE.
     */
    @JvmStatic
    @JvmOverloads
    fun TargetDestinationHelper.myAccountDestination(
        requestCode: Int = TargetDestination.INVALID_REQUEST_CODE
    ): TargetDestination {
        return IntentTargetDestination(
            intent = MyAccountActivity.getCallingIntent(context = appContext),
            requestCode = requestCode,
            loginRequest = LoginRequest(true)
        )
    }

    /**
     * Runs creator with this object as receiver and returns its concrete destination type
     * unchanged.
     */
    fun <T : TargetDestination> destinationsToAccount(creator: AccountDestinationsFactory.() -> T): T {
        return creator()
    }
}
