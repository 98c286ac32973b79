/*
 * Hosts the login screen in a Hilt-injected activity. It first copies the launcher's extras into
 * the keys the login route reads, then renders the Compose login UI. Success and back both end in
 * finish, which returns RESULT_OK or RESULT_CANCELED along with the intent. When the caller asked
 * for it, finish also jumps home to a destination built by the injected helper. Both companion
 * builders write the same four extras, so the show-register flag always arrives as a string.
 */
package com.pelmebex.activities.client.account.login.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.module.RegistryRoute
import com.pelmebex.activities.client.account.registry.presentation.view.RegistryAccessPoint
import com.pelmebex.activities.client.account.registry.presentation.view.RegistryActivity.Companion.openRegistry
import com.pelmebex.activities.home.navigation.destinationsToHome
import com.pelmebex.activities.recoverpassword.presentation.openRecoverPassword
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.oldNavigator
import com.pelmebex.core.navigator.rootView
import com.pelmebex.core.util.compose.enableCustomEdgeToEdge
import com.pelmebex.core.util.hideKeyboard
import com.pelmebex.navigator.LocalNavigator
import com.pelmebex.navigator.Navigator
import com.pelmebex.navigator.withIntentNavigation
import com.pelmebex.providers.MangoThemeProviders
import com.pelmebex.ui.bindings.setContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    @Inject
    lateinit var targetDestinationHelper: TargetDestinationHelper

    /**
     * Set only by exitSuccessfully, so a back press or system finish reports RESULT_CANCELED.
     */
    private var resultOk = false
    private var navigateToSearch = false

    override fun onCreate(savedInstanceState: Bundle?) {
        enableCustomEdgeToEdge()
        // LoginViewModel reads its Login route arguments from these extras.
        intent.putExtra("showRegister", intent.getStringExtra(EXTRA_SHOW_REGISTER)?.toBooleanStrictOrNull() ?: true)
        // Copied only when present, so a launch without the extra leaves "analyticsLocation"
        // absent.
        intent.getStringExtra(EXTRA_ANALYTIC_LOCATION)?.let { intent.putExtra("analyticsLocation", it) }
        // The extras are rewritten before super.onCreate and setContent run.
        super.onCreate(savedInstanceState)
        setContent {
            MangoThemeProviders {
                val navigator = LocalNavigator.current.withIntentNavigation()
                LoginRoute(
                    onRecoverPasswordClick = { navigator.openRecoverPassword() },
                    onCreateAccountClick = {
                        navigator.openRegistry(
                            RegistryAccessPoint.MyAccount
                        )
                    },
                    onLoginSuccess = ::exitSuccessfully,
                    onBackClick = ::finish
                )
            }
        }

        // Read once here and consulted only in finish.
        navigateToSearch =
            intent.getBooleanExtra(EXTRA_NAVIGATE_TO_SEARCH, false)
    }

    /**
     * Reached from the back callback, from exitSuccessfully and from system calls to finish.
     */
    override fun finish() {
        rootView.hideKeyboard()
        // The result carries this activity's intent, including the rewritten "showRegister" and
        // "analyticsLocation" extras.
        setResult(if (resultOk) RESULT_OK else RESULT_CANCELED, intent)

        // Both flags are needed, e.g. a cancelled login with navigateToSearch true jumps nowhere.
        if (resultOk && navigateToSearch) {
            val targetDestination = destinationsToHome {
                targetDestinationHelper.createJumpHomeDestination()
            }
            oldNavigator.navigateTo(targetDestination)
        }
        super.finish()
    }

    /**
     * The flag is set before finish so the result code and the home jump see success.
     */
    internal fun exitSuccessfully(fromLoyalty: Boolean) {
        resultOk = true
        finish()
    }

    companion object {
        const val EXTRA_SHOW_REGISTER = "com.pelmebex.extra.login.show_register"
        const val EXTRA_ANALYTIC_LOCATION = "com.pelmebex.extra.login.analytic_location"
        private const val EXTRA_NAVIGATE_TO_SEARCH = "com.pelmebex.extra.login.evaluate_navigation_to_search"
        private const val EXTRA_ORIGIN = "com.pelmebex.extra.origin"

        const val TIME_TO_CLOSE_WELCOME_MESSAGE = 1000L

        @JvmStatic
        fun getCallingIntent(
            context: Context,
            enableRegisterButton: Boolean,
            navigateToSearch: Boolean = false,
            analyticLocation: String,
            registryRoute: RegistryRoute
        ) = Intent(context, LoginActivity::class.java).apply {
            // Stored as a string because onCreate parses it strictly: "false" gives false, while
            // "FALSE" or a missing value gives true.
            putExtra(EXTRA_SHOW_REGISTER, enableRegisterButton.toString())
            putExtra(EXTRA_NAVIGATE_TO_SEARCH, navigateToSearch)
            putExtra(EXTRA_ANALYTIC_LOCATION, analyticLocation)
            putExtra(EXTRA_ORIGIN, registryRoute)
        }

        fun Navigator.navigateToLogin(
            enableRegisterButton: Boolean = true,
            navigateToSearch: Boolean = false,
            analyticLocation: String,
            registryRoute: RegistryRoute = RegistryRoute.registry
        ) {
            // Mirrors getCallingIntent extra for extra, so changing one builder needs the same
            // change in the other.
            activity(LoginActivity::class) {
                putExtra(EXTRA_SHOW_REGISTER, enableRegisterButton.toString())
                putExtra(EXTRA_NAVIGATE_TO_SEARCH, navigateToSearch)
                putExtra(EXTRA_ANALYTIC_LOCATION, analyticLocation)
                putExtra(EXTRA_ORIGIN, registryRoute)
            }
        }
    }
}
