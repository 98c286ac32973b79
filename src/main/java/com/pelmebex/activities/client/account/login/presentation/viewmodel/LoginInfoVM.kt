/*
 * Backs a login prompt: it exposes title, button and body strings, logs a show event when built,
 * and on click logs a click event, runs loginCallback, then builds a login destination to navigate
 * to.
 */
package com.pelmebex.activities.client.account.login.presentation.viewmodel

import android.view.View
import androidx.lifecycle.ViewModel
import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.domain.analytics.AccountAnalytics
import com.pelmebex.activities.client.account.login.navigation.LoginDestinationsFactory
import com.pelmebex.activities.client.account.login.navigation.destinationsToLogin
import com.pelmebex.core.bindingadapter.Simple.ResourceString
import com.pelmebex.core.navigator.getNavigator
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.settings.domain.SettingsRepository
import javax.inject.Inject

class LoginInfoVM @Inject constructor(
    private val targetDestinationHelper: TargetDestinationHelper,
    private val accountAnalytics: AccountAnalytics,
    settingsRepository: SettingsRepository
) : ViewModel() {
    val titleText = ResourceString(R.string.home_register_modal_title)
    val buttonText = ResourceString(R.string.home_register_modal_button)
    /**
     * Chosen once at construction, so later settings changes do not update it; a null blocking or
     * a null or false isLoyalty both pick the no-loyalty copy.
     */
    val messageText = if (settingsRepository.blocking?.isLoyalty == true) ResourceString(
        R.string.home_register_loyalty_modal_bodycopy
    ) else ResourceString(R.string.home_register_noloyalty_modal_bodycopy)

    init {
        accountAnalytics.onShowModalLogin()
    }

    /**
     * Defaults to a no-op; it is invoked inside the lambda passed to destinationsToLogin, before
     * the destination is created.
     */
    var loginCallback: () -> Unit = {}

    fun onClickLogin(view: View) {
        accountAnalytics.onClickModalLogin()
        view.getNavigator().navigateTo(destinationsToLogin {
            loginCallback()
            // The lambda's last expression, this destination with registration enabled and the
            // home analytic location, is its result.
            targetDestinationHelper.createLoginDestination(
                enableRegisterButton = true,
                analyticLocation = LoginDestinationsFactory.ANALYTIC_LOCATION_HOME,
            )
        })
    }
}
