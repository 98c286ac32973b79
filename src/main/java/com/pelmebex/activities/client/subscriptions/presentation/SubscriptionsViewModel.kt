/*
 * Drives the subscription-preferences screen. On creation it loads the subscription config and the
 * logged user's current contactability into a Form state. If loading fails, it switches to Error
 * and navigates back. The screen observes state and calls saveSubscriptions, and the save result
 * decides what happens next: log an analytics change, leave the screen and show a snackbar, or
 * flag a missing-lines or missing-channel error on the Form. Every state change goes through
 * _state, and the error helpers only act while the state is a Form.
 */
package com.pelmebex.activities.client.subscriptions.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmebex.activities.R
import com.pelmebex.activities.client.subscriptions.analytics.logSubscriptionChange
import com.pelmebex.activities.client.subscriptions.domain.model.SaveSubscriptionResult
import com.pelmebex.activities.client.subscriptions.domain.model.SaveSubscriptionResult.GenericError
import com.pelmebex.activities.client.subscriptions.domain.model.SaveSubscriptionResult.NoChangesResult
import com.pelmebex.activities.client.subscriptions.domain.model.SaveSubscriptionResult.NoChannelSelectedError
import com.pelmebex.activities.client.subscriptions.domain.model.SaveSubscriptionResult.NoLinesSelectedError
import com.pelmebex.activities.client.subscriptions.domain.model.SaveSubscriptionResult.Success
import com.pelmebex.activities.client.subscriptions.domain.usecases.GetSubscriptionConfigUseCase
import com.pelmebex.activities.client.subscriptions.domain.usecases.SaveSubscriptionUseCase
import com.pelmebex.activities.client.subscriptions.presentation.SubscriptionUiModel.Error
import com.pelmebex.activities.client.subscriptions.presentation.SubscriptionUiModel.Form
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.core.client.preferences.datastore.domain.LoggedUser
import com.pelmebex.core.util.launch
import com.pelmebex.navigator.Navigator
import com.pelmebex.snackbar.manager.Message.StringResource
import com.pelmebex.snackbar.manager.SnackbarManager
import com.pelmebex.ui.foundation.snackbar.SnackbarIcon
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class SubscriptionsViewModel @Inject constructor(
    private val getNewsletterConfigUseCase: GetSubscriptionConfigUseCase,
    private val saveSubscriptionUseCase: SaveSubscriptionUseCase,
    private val userRepository: UserRepository,
    private val navigator: Navigator,
    private val analyticsHelper: AnalyticsHelper,
    private val snackbarManager: SnackbarManager
) : ViewModel() {
    /**
     * Holds Loading until the init block replaces it with Form or Error; the screen reads it only
     * through the read-only state.
     */
    private val _state: MutableStateFlow<SubscriptionUiModel> = MutableStateFlow(SubscriptionUiModel.Loading)
    val state = _state.asStateFlow()

    init {
        viewModelScope.launch {
            getNewsletterConfigUseCase()
                .onSuccess { config ->
                    val user = userRepository.getSnapshotUser() as LoggedUser
                    // The snapshot user is cast to LoggedUser, so this path expects a logged-in
                    // user. When the user has no language, the first configured language is used,
                    // which needs config.languages to be non-empty.
                    _state.update {
                        Form(
                            config = config,
                            currentChannels = user.contactability.channels,
                            currentLines = user.contactability.lines,
                            currentLanguage = user.contactability.language ?: config.languages.first().value
                        )
                    }
                }
                .onFailure {
                    it.printStackTrace()
                    // Error is published before navigating back, so observers see the failure even
                    // while the screen is closing.
                    _state.update { Error }
                    navigator.goBack()
                }
        }
    }

    /**
     * The use case takes channels before lines, the reverse of this function's parameter order.
     */
    fun saveSubscriptions(lines: List<String>, channels: List<String>, language: String) = viewModelScope.launch {
        saveSubscriptionUseCase(
            channels,
            lines,
            language
        ).onSuccess { result ->
            when (result) {
                Success -> {
                    // On a StateFlow, first() returns the current value at once. If the state is
                    // not a Form, analytics is skipped, but navigation and the success snackbar
                    // still happen.
                    val subscriptionConfig = state.first() as? Form
                    subscriptionConfig?.let {
                        // Analytics receives every channel and line value offered by the config,
                        // next to the ones the user selected.
                        analyticsHelper.logSubscriptionChange(
                            it.config.channels.map { channel -> channel.value },
                            channels,
                            it.config.lines.map { line -> line.value },
                            lines
                        )
                    }
                    navigator.goBack()
                    snackbarManager.showMessage(
                        title = StringResource(R.string.myAccount_mySubscriptions_success_title),
                        subTitle = StringResource(R.string.myAccount_mySubscriptions_success_subtitle),
                        icon = SnackbarIcon.Done
                    )
                }
                // A GenericError result is handled the same way as a thrown failure in onFailure:
                // clear the error flags, leave the screen, show the generic error snackbar.
                GenericError -> {
                    resetErrors()
                    navigator.goBack()
                    showGenericError()
                }
                // Saving with no changes closes the screen without any message.
                NoChangesResult -> navigator.goBack()
                // Validation errors keep the screen open and only flag the relevant field on the
                // Form.
                NoChannelSelectedError, NoLinesSelectedError -> updateErrorState(result)
            }
        }.onFailure {
            Timber.e(it)
            resetErrors()
            navigator.goBack()
            showGenericError()
        }
    }

    private fun showGenericError() {
        snackbarManager.showMessage(
            title = StringResource(R.string.myAccount_mySubscriptions_editPreferences_error_text),
            icon = SnackbarIcon.Exclamation
        )
    }

    /**
     * Clears both error flags on the current Form; any other state is left untouched.
     */
    private fun resetErrors() = launch {
        _state.first().let { state ->
            if (state is Form) _state.update { state.copy(linesError = false, channelError = false) }
        }
    }

    private fun updateErrorState(error: SaveSubscriptionResult) = viewModelScope.launch {
        _state.first().let { state ->
            if (state is Form) {
                // Only NoLinesSelectedError sets linesError, and any other result passed here sets
                // channelError, so at most one flag is true. For example, NoChannelSelectedError
                // gives linesError=false and channelError=true.
                if (error == NoLinesSelectedError) {
                    _state.update { state.copy(linesError = true, channelError = false) }
                } else {
                    _state.update { state.copy(linesError = false, channelError = true) }
                }
            }
        }
    }
}
