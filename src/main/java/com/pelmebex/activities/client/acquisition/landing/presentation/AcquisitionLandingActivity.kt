/*
 * Hosts the account registration flow in a Hilt-injected activity that shows one Compose screen
 * inside the app theme and a NavHost whose only destination is Registry. The activity passes the
 * screen four callbacks. Two open web views: the privacy policy URL comes from an asynchronous use
 * case, while the terms URL is built directly. One hides the keyboard, and one finishes the
 * activity with RESULT_OK. Callers build the launch intent with the companion factory, which
 * stores the customer id and hash as extras.
 */
package com.pelmebex.activities.client.acquisition.landing.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.pelmebex.activities.client.help.domain.PrivacyPolicyUrl
import com.pelmebex.activities.client.help.domain.usecase.GetUrlUseCase
import com.pelmebex.activities.genesiswebviews.presentation.WebviewGenesisActivity
import com.pelmebex.activities.utils.WebViewURLUtils
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.navigator.getRootView
import com.pelmebex.core.util.hideKeyboard
import com.pelmebex.navigator.LocalNavigator
import com.pelmebex.navigator.Navigator
import com.pelmebex.navigator.getNavController
import com.pelmebex.providers.MangoThemeProviders
import com.pelmebex.ui.bindings.setContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class AcquisitionLandingActivity : Hilt_AcquisitionLandingActivity() {

    companion object {
        /**
         * Callers starting this activity for a result can use this code; the only result set in
         * the shown code is RESULT_OK from onAccountCreated.
         */
        const val ACQUISITION_LANDING_REQUEST_CODE = 800

        private const val EXTRA_CUSTOMER_ID = "externalId"

        private const val EXTRA_SECRET_HASH = "secretHash"

        /**
         * Writes both strings through the Bundle extension properties below, so the keys used to
         * write stay the same as the keys used to read.
         */
        fun getCallingIntent(context: Context, customerId: String, secretHash: String) =
            Intent(
                context,
                AcquisitionLandingActivity::class.java,
            ).apply {
                putExtras(Bundle().apply {
                    externalId = customerId
                    this.secretHash = secretHash
                })
            }

        /**
         * getString returns null for a missing key, so reading this non-null property throws when
         * the extra is absent.
         */
        private var Bundle.secretHash: String
            get() = getString(EXTRA_SECRET_HASH, null)
            set(value) = putString(EXTRA_SECRET_HASH, value)

        private var Bundle.externalId: String
            get() = getString(EXTRA_CUSTOMER_ID, null)
            set(value) = putString(EXTRA_CUSTOMER_ID, value)
    }

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var getUrlUseCase: GetUrlUseCase

    @Inject
    lateinit var featureSwitch: FeatureSwitch

    @Inject
    lateinit var webViewURLUtils: WebViewURLUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MangoThemeProviders {
                // Created outside the NavHost, so the ViewModel is scoped to the activity rather
                // than to the Registry back stack entry.
                val registryVM: AcquisitionLandingRegistryVM = hiltViewModel()
                val navController = LocalNavigator.current.getNavController()

                NavHost(
                    navController = navController,
                    startDestination = Registry::class,
                    modifier = Modifier.navigationBarsPadding(),
                ) {
                    composable<Registry> {
                        AcquisitionLandingRegistryScreen(
                            ::navigateToPrivacyPolicy,
                            ::navigateToTermsAndConditions,
                            ::hideKeyboard,
                            ::onAccountCreated,
                            registryVM,
                        )
                    }
                }
            }
        }
    }

    private fun onAccountCreated() {
        // The result is set before finish so that the caller receives OK.
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun hideKeyboard() {
        getRootView().hideKeyboard()
    }

    private fun navigateToPrivacyPolicy() {
        // Runs on lifecycleScope, so the URL lookup is cancelled if the activity is destroyed.
        lifecycleScope.launch {
            getUrlUseCase(GetUrlUseCase.Params(PrivacyPolicyUrl)).run {
                onSuccess { url ->
                    with(WebviewGenesisActivity) {
                        // Wrapping the call in with(WebviewGenesisActivity) brings that
                        // companion's openWebViewGenesis extension on Navigator into scope.
                        navigator.openWebViewGenesis(url)
                    }
                }
                onFailure {
                    // On failure the error is only logged at debug level, and no page opens.
                    Timber.d(it, "Error getting privacy policy url")
                }
            }
        }
    }

    /**
     * Unlike the privacy policy, this URL is built locally without a use-case lookup; the function
     * returns the launched Job.
     */
    private fun navigateToTermsAndConditions() = lifecycleScope.launch {
        with(WebviewGenesisActivity) {
            navigator.openWebViewGenesis(webViewURLUtils.buildTermsAndConditionsUrl())
        }
    }
}
