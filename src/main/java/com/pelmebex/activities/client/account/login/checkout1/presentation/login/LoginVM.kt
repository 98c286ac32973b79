/*
 * Drives the checkout login form. A login attempt marks the form, checks the password locally, and
 * calls the login use case with "checkout" as the source. On success it loads the bag and then
 * publishes the checkout URL. Failures become a form error when the API returns a code other than
 * -1, with analytics logged, and a general error otherwise. The state is kept in the saved-state
 * handle, and closeErrorDialog and goToInitState both reset it to Form(false).
 */
package com.pelmebex.activities.client.account.login.checkout1.presentation.login

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.saveable
import com.pelmebex.activities.checkout.bag.domain.usecases.GetBagItemsUseCase
import com.pelmebex.activities.client.account.domain.analytics.AccountAnalytics
import com.pelmebex.activities.customer.domain.usecase.login.LoginUseCase
import com.pelmebex.activities.utils.isValidLoginPass
import com.pelmebex.activities.utils.WebViewURLUtils
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.logEvent
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.network.ApiError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class LoginVM @Inject constructor(
    private val loginUseCase: LoginUseCase,
    private val getBagItemsUseCase: GetBagItemsUseCase,
    private val webViewUrlsUtils: WebViewURLUtils,
    private val accountAnalytics: AccountAnalytics,
    private val analyticsHelper: AnalyticsHelper,
    private val featureSwitch: FeatureSwitch,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    var viewState by savedStateHandle.saveable { mutableStateOf<ViewState>(ViewState.Form(false)) }
        private set

    fun closeErrorDialog() {
        viewState = ViewState.Form(false)
    }

    fun onLoginClick(email: String, password: String) {
        viewModelScope.launch {
            // Form(true) is set before validation and the network call, and it stays until one of
            // the error or success branches below replaces it.
            viewState = ViewState.Form(true)
            if (!isValidLoginPass(password)) {
                viewState = ViewState.Error(formError = true)
                return@launch
            }
            loginUseCase(email, password, "checkout").onSuccess {
                getBagItems()
            }.onFailure {
                viewState = when {
                    // A code of -1 is handled like a non-API failure. Only other codes count as
                    // field errors: 220 logs the password event, and any other code, such as 400,
                    // logs the email event.
                    it is ApiError && it.code != -1 -> {
                        if (it.code == 220) {
                            analyticsHelper.logEvent("checkout_login_post_validation_password")
                        } else {
                            analyticsHelper.logEvent("checkout_login_post_validation_email")
                        }
                        accountAnalytics.onLoginErrorCheckoutEvent()
                        ViewState.Error(formError = true)
                    }

                    else -> {
                        ViewState.Error(generalError = true)
                    }
                }
            }
        }
    }

    /**
     * Runs only after a successful login, in its own coroutine. The items are only logged, but a
     * failure to load them still turns the result into a general error instead of Success.
     */
    private fun getBagItems() {
        viewModelScope.launch {
            val bagItems = getBagItemsUseCase().getOrElse {
                Timber.e(it, "Error getting bagItems")
                viewState = ViewState.Error(generalError = true)
                return@launch
            }
            Timber.d("bagItems=$bagItems")
            val checkoutUrl = webViewUrlsUtils.getCheckoutUrl()
            viewState = ViewState.Success(checkoutUrl)
        }
    }

    fun isNativeRegistryEnabled(): Boolean {
        return featureSwitch.isNativeRegistryEnabled()
    }

    fun goToInitState() {
        viewState = ViewState.Form(false)
    }

    fun onRetryClick() {
        // Unlike goToInitState, this sets Retry rather than Form(false).
        viewState = ViewState.Retry
    }
}
