/*
 * Builds navigation targets for the login screen and the recover password screen as intent-based
 * destinations. Each builder is an extension on TargetDestinationHelper and uses its application
 * context for the intent. Each starts from options with no modal mode, which callers can override.
 * The login destination carries a request code so a result can come back; the forgot-password one
 * does not.
 */
package com.pelmebex.activities.client.account.login.navigation

import android.content.Intent
import com.pelmebex.activities.client.account.login.presentation.view.LoginActivity
import com.pelmebex.activities.recoverpassword.presentation.RecoverPasswordActivity
import com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.module.RegistryRoute
import com.pelmebex.core.navigator.DestinationOptions
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.applyOverrides

object LoginDestinationsFactory {
    /**
     * Request code attached only to the login destination, letting the caller match the returned
     * result.
     */
    private const val RC_LOGIN = 1

    /**
     * Values for the login screen's analyticLocation argument, naming where the login was opened
     * from.
     */
    const val ANALYTIC_LOCATION_HOME = "home"
    const val ANALYTIC_LOCATION_REGISTER = "register"
    const val ANALYTIC_LOCATION_ONBOARDING = "onBoarding"
    const val ANALYTIC_LOCATION_MYACCOUNT = "my_account"

    @JvmStatic
    @JvmOverloads
    fun TargetDestinationHelper.createLoginDestination(
        enableRegisterButton: Boolean = true,
        navigateToSearch: Boolean = false,
        analyticLocation: String,
        registryRoute: RegistryRoute = RegistryRoute.registry,
        overrides: DestinationOptions = DestinationOptions(),
    ): TargetDestination {
        // Defaults to no modal mode; the result after overrides supplies both the intent options
        // and the destination's modalMode.
        val options = DestinationOptions(
            modalMode = IntentTargetDestination.ModalMode.None,
        ).applyOverrides(overrides)

        return IntentTargetDestination(
            intent = LoginActivity.getCallingIntent(
                context = appContext,
                enableRegisterButton = enableRegisterButton,
                navigateToSearch = navigateToSearch,
                analyticLocation = analyticLocation,
                registryRoute = registryRoute,
            ).applyCommonOptions(options),
            requestCode = RC_LOGIN,
            modalMode = options.modalMode,
        )
    }

    /**
     * The "forgot password" link of the older login forms: opens the recover password screen.
     */
    @JvmStatic
    @JvmOverloads
    fun TargetDestinationHelper.navigateToForgotPassword(
        overrides: DestinationOptions = DestinationOptions(),
    ): TargetDestination {
        val options = DestinationOptions(
            modalMode = IntentTargetDestination.ModalMode.None,
        ).applyOverrides(overrides)
        return IntentTargetDestination(
            intent = Intent(appContext, RecoverPasswordActivity::class.java).applyCommonOptions(options),
            modalMode = options.modalMode,
        )
    }
}
