/*
 * Backs the screen shown after a recovery email has been sent. The nested instantiator reads the
 * email from the arguments of the fragment tagged "recover-password-result-fragment", and the view
 * model copies it into its view state once. Each resume logs a password-sent analytics event, a
 * click on the envelope plays its animation, and "login again" logs an event and then navigates
 * back.
 */
package com.pelmebex.activities.client.account.recoverypassword.presentation.viewmodel

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.pelmebex.activities.client.account.domain.analytics.AccountAnalytics
import com.pelmebex.activities.presentation.BaseActivity
import com.pelmebex.activities.presentation.Instantiator
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.logEvent
import com.pelmebex.core.navigator.GoBackDestination
import com.pelmebex.core.navigator.getNavigator
import javax.inject.Inject

class RecoverPasswordResultVM @Inject constructor(
    email: String,
    private val accountAnalytics: AccountAnalytics,
    private val analyticsHelper: AnalyticsHelper
) : ViewModel(), DefaultLifecycleObserver {

    val viewState = RecoverPasswordResultViewState()

    /**
     * The email is written only here, so the view state keeps the value passed at construction.
     */
    init {
        viewState.email.set(email)
    }

    /**
     * This runs only if the instance is registered as a lifecycle observer, and then it logs on
     * every resume, not just the first.
     */
    override fun onResume(owner: LifecycleOwner) {
        accountAnalytics.onPasswordSentScreenEvent()
    }

    fun onClickEnvelopeImage(view: View) = animateEnvelope(view)

    fun onClickLoginAgain(view: View) {
        // The event is logged before navigating, so it is recorded even though the screen is
        // leaving.
        analyticsHelper.logEvent("remember_password_login")
        view.getNavigator().navigateTo(GoBackDestination())
    }

    class RecoverPasswordResultVMInstantiator @Inject constructor(
        private val activity: BaseActivity,
        private val accountAnalytics: AccountAnalytics,
        private val analyticsHelper: AnalyticsHelper
    ) : Instantiator<RecoverPasswordResultVM> {


        override fun createInstance(): RecoverPasswordResultVM {
            // The fragment must already be added under this tag when this runs. If it is missing,
            // has no arguments or lacks the key, the email becomes an empty string.
            val fragment = activity.supportFragmentManager.findFragmentByTag("recover-password-result-fragment")
            val args = fragment?.arguments
            return RecoverPasswordResultVM(
                email = args?.getString("com.pelmebex.EXTRA_EMAIL") ?: "",
                accountAnalytics = accountAnalytics,
                analyticsHelper = analyticsHelper
            )
        }
    }

}
