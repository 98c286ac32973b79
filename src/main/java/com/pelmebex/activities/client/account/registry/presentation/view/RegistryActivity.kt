/*
 * Hosts the account registration flow by composing RegistryNavHost inside the theme providers and
 * handing it callbacks for login, privacy-policy analytics, terms and conditions, and leaving the
 * flow. The entry point and origin travel as intent extras, written by openRegistry or
 * getCallingIntent and read back by the companion extensions. navigator and navHostController are
 * assigned only during composition, so the callbacks that use navigator depend on setContent
 * having run. A finished registration jumps home, and any other exit behaves like the back button.
 */
package com.pelmebex.activities.client.account.registry.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import com.pelmebex.activities.client.account.login.navigation.destinationsToLogin
import com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.module.RegistryRoute
import com.pelmebex.activities.genesiswebviews.presentation.WebviewGenesisActivity
import com.pelmebex.activities.home.navigation.destinationsToHome
import com.pelmebex.activities.utils.WebViewURLUtils
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.logEvent
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.oldNavigator
import com.pelmebex.core.util.compose.enableCustomEdgeToEdge
import com.pelmebex.navigator.LocalNavigator
import com.pelmebex.navigator.Navigator
import com.pelmebex.navigator.getNavController
import com.pelmebex.providers.MangoThemeProviders
import com.pelmebex.ui.bindings.setContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RegistryActivity : Hilt_RegistryActivity() {
    @Inject
    lateinit var webViewURLUtils: WebViewURLUtils

    @Inject
    lateinit var targetDestinationHelper: TargetDestinationHelper

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var featureSwitch: FeatureSwitch

    private lateinit var navHostController: NavHostController
    private lateinit var navigator: Navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        enableCustomEdgeToEdge()
        super.onCreate(savedInstanceState)

        setContent {
            MangoThemeProviders {
                // Reassigned on every recomposition of this block, and
                // navigateToTermsAndConditions reads the navigator stored here.
                navigator = LocalNavigator.current
                navHostController = navigator.getNavController()
                RegistryNavHost(
                    intent.getRegistryOrigin(),
                    navHostController,
                    ::navigateToLogin,
                    ::registerPrivacyPolicyAnalytics,
                    ::navigateToTermsAndConditions,
                    ::navigateToNext,
                )
            }
        }
    }

    /**
     * Only hasRegistered picks the branch, and the home destination comes from
     * targetDestinationHelper.
     */
    private fun navigateToNext(hasRegistered: Boolean, subscription: Boolean) {
        if (hasRegistered) {
            oldNavigator.navigateTo(destinationsToHome {
                targetDestinationHelper.createJumpHomeDestination()
            })
        } else {
            onBackPressed()
        }
    }
    /**
     * Launched in lifecycleScope, so the work is cancelled if the activity is destroyed. The with
     * block brings WebviewGenesisActivity's companion into scope so openWebViewGenesis can be
     * called on navigator.
     */
    private fun navigateToTermsAndConditions() = lifecycleScope.launch {
        with(WebviewGenesisActivity) {
            navigator.openWebViewGenesis(webViewURLUtils.buildTermsAndConditionsUrl())
        }
    }

    // Only the My Account and discount subscription entry points lead back to login
    private fun navigateToLogin() {
        // A null intent or null extras gives null here, which falls into the else branch and
        // leaves the user on this screen.
        val registryAccessPoint = intent?.extras?.getRegistryAccessPoint()
        when (registryAccessPoint) {
            RegistryAccessPoint.MyAccount -> {
                // MyAccount passes false for showRegistryBtn, while DiscountSubscription passes
                // true.
                navigateToLoginAndFinish(false)
            }
            RegistryAccessPoint.DiscountSubscription ->
                navigateToLoginAndFinish(true)
            else ->{}
        }
    }

    private fun navigateToLoginAndFinish(showRegistryBtn: Boolean) {
        // The login destination gets the true flag, the "register" label and the same origin this
        // activity received. finish() is placed in the callback passed to navigateToWithCallback,
        // so closing this screen is handed to that call rather than done directly here.
        oldNavigator.navigateToWithCallback(
            destination = destinationsToLogin {
                targetDestinationHelper.createLoginDestination(
                    showRegistryBtn,
                    true,
                    "register",
                    intent.getRegistryOrigin(),
                )
            },
        ) {
            finish()
        }
    }
    private fun registerPrivacyPolicyAnalytics() {
        analyticsHelper.logEvent("my_account_registry_privacy_policy")
    }
    companion object {

        /**
         * These keys are shared by the writers (openRegistry, getCallingIntent) and the readers
         * (getRegistryAccessPoint, getRegistryOrigin), so changing one side breaks the other.
         */
        private const val EXTRA_ACCESS_POINT = "com.pelmebex.EXTRA_ACCESS_POINT"
        private const val EXTRA_ORIGIN = "com.pelmebex.EXTRA_ORIGIN"

        fun Navigator.openRegistry(
            accessPoint: RegistryAccessPoint = RegistryAccessPoint.MyAccount,
            origin: RegistryRoute = RegistryRoute.registry,
        ) {
            activity(RegistryActivity::class) {
                // Stores accessPoint.value rather than the enum, which getRegistryAccessPoint
                // converts back. origin goes in as a Parcelable because getRegistryOrigin reads it
                // with getParcelableExtra.
                putExtra(EXTRA_ACCESS_POINT, accessPoint.value)
                putExtra(EXTRA_ORIGIN, origin)
            }
        }

        fun getCallingIntent(
            context: Context,
            accessPoint: RegistryAccessPoint = RegistryAccessPoint.MyAccount,
            origin: RegistryRoute,
        ): Intent {
            val intent = Intent(context, RegistryActivity::class.java)
            intent.putExtra(EXTRA_ACCESS_POINT, accessPoint.value)
            intent.putExtra(EXTRA_ORIGIN, origin)
            return intent
        }

        /**
         * Maps the stored string back through RegistryAccessPoint.toAccessPoint, and what an
         * absent key maps to is decided there.
         */
        fun Bundle.getRegistryAccessPoint() =
            RegistryAccessPoint.toAccessPoint(getString(EXTRA_ACCESS_POINT, ""))

        /**
         * Falls back to RegistryRoute.registry when the extra is absent, matching openRegistry's
         * default origin.
         */
        private fun Intent.getRegistryOrigin(): RegistryRoute =
            getParcelableExtra(EXTRA_ORIGIN) ?: RegistryRoute.registry
    }
}
