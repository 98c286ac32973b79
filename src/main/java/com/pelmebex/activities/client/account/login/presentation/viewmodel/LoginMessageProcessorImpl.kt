/*
 * Turns login-screen messages into streams of LoginCommand state updates, and sends navigation
 * separately through one shared rendezvous channel. Each message runs in its own producer
 * coroutine. That coroutine reads the current logical state once, then sends commands for field
 * values, validation errors, the loading flag and login results. Email and password checks run per
 * field when focus is lost, and again for both fields before the login use case is called.
 * Analytics events are fired along the way, and destinations for the dialog, forgot-password and
 * registry screens go out on the channel that navigationChannel() exposes.
 */
package com.pelmebex.activities.client.account.login.presentation.viewmodel

import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.domain.analytics.AccountAnalytics
import com.pelmebex.activities.client.account.login.navigation.destinationsToLogin
import com.pelmebex.activities.client.account.registry.presentation.view.RegistryAccessPoint
import com.pelmebex.activities.client.account.registry.presentation.navigation.destinationsToRegistry
import com.pelmebex.activities.commsbanner.domain.Comm
import com.pelmebex.activities.commsbanner.domain.SaveCommUseCase
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.customer.domain.usecase.login.LoginUseCase
import com.pelmebex.activities.utils.BaseUtils
import com.pelmebex.core.navigator.CoroutineResultsHandler
import com.pelmebex.core.navigator.DestinationOptions
import com.pelmebex.core.navigator.IntentTargetDestination
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.destinationsToDialog
import com.pelmebex.core.navigator.standardCoroutinesResultHandler
import com.pelmebex.core.network.ApiError
import com.pelmebex.core.presenters.async.StateMachineContext
import com.pelmebex.settings.domain.SettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce

/**
 * Coroutine result handling is delegated to the handler passed in; the injected constructor
 * supplies standardCoroutinesResultHandler() for it.
 */
class LoginMessageProcessorImpl(
    private val loginUseCase: LoginUseCase,
    private val accountAnalytics: AccountAnalytics,
    private val targetDestinationHelper: TargetDestinationHelper,
    private val settingsRepository: SettingsRepository,
    private val userRepository: UserRepository,
    private val saveCommUseCase: SaveCommUseCase,
    coroutineResultsHandler: CoroutineResultsHandler
    ) : LoginMessageProcessor,
    CoroutineResultsHandler by coroutineResultsHandler {
    /**
     * With RENDEZVOUS capacity, each navigation send suspends until a collector of
     * navigationChannel() receives it, so the message's producer waits at that point.
     */
    private val navigationChannel = Channel<TargetDestination>(Channel.RENDEZVOUS)

    /**
     * Entry point for injection; it forwards every dependency and adds the standard result
     * handler.
     */
    @Inject
    constructor(
        loginUseCase: LoginUseCase,
        accountAnalytics: AccountAnalytics,
        targetDestinationHelper: TargetDestinationHelper,
        settingsRepository: SettingsRepository,
        userRepository: UserRepository,
        saveCommUseCase: SaveCommUseCase
    ) : this(
        loginUseCase,
        accountAnalytics,
        targetDestinationHelper,
        settingsRepository,
        userRepository,
        saveCommUseCase,
        standardCoroutinesResultHandler()
    )

    override fun navigationChannel(): ReceiveChannel<TargetDestination> = navigationChannel

    /**
     * The produced channel closes when processActualMessage returns, and commands arrive in the
     * order they are sent; produce has no buffer by default, so each send waits for the consumer.
     */
    override fun CoroutineScope.processMessage(
        context: StateMachineContext<LoginLogicalState>,
        message: LoginMessage
    ): ReceiveChannel<LoginCommand> = produce(
        CoroutineName("login-message-processor")
    ) {
        processActualMessage(this, context, message)
    }

    private suspend fun processActualMessage(
        scope: ProducerScope<LoginCommand>,
        context: StateMachineContext<LoginLogicalState>,
        message: LoginMessage
    ) {
        // The state is read once, before dispatch, so the lost-focus and login branches use the
        // email and password stored at this moment, not values carried in the message.
        val state = context.getCurrentState()

        when (message) {
            is LoginMessage.OnViewResumed -> onViewResumed()
            is LoginMessage.OnShowRegister -> onShowRegister(scope)
            is LoginMessage.OnEmailChanged -> onEmailChanged(scope, message.email)
            is LoginMessage.OnPasswordChanged -> onPasswordChanged(scope, message.password)
            is LoginMessage.OnEmailLostFocus -> onEmailLostFocus(scope, state.email)
            is LoginMessage.OnPasswordLostFocus -> onPasswordLostFocus(scope, state.password)
            is LoginMessage.OnLoginClicked -> onLoginClicked(
                scope,
                state.email,
                state.password,
                message.loginCheckout,
                message.analyticLocation
            )
            is LoginMessage.OnRecoverPasswordClicked -> navigateToRecoverPassword()
            is LoginMessage.OnRegisterClicked -> navigateToRegister()
        }
    }

    private fun onViewResumed() {
        accountAnalytics.onShowLogin()
    }

    private suspend fun onShowRegister(scope: ProducerScope<LoginCommand>) {
        // A null settings result counts as not loyalty, so it sends loyalty = false.
        scope.send(
            LoginCommand.SetShowRegister(
                loyalty = settingsRepository.getOrNull()?.isLoyalty ?: false
            )
        )
    }

    private suspend fun onEmailChanged(scope: ProducerScope<LoginCommand>, email: String?) {
        scope.send(LoginCommand.SetEmail(email))
        // Typing in the email field clears any email error shown; changing the password clears
        // nothing.
        scope.send(LoginCommand.SetEmailErrorEnabled(false))
    }

    private suspend fun onPasswordChanged(scope: ProducerScope<LoginCommand>, password: String?) {
        scope.send(LoginCommand.SetPassword(password))
    }

    private suspend fun onEmailLostFocus(scope: ProducerScope<LoginCommand>, email: String?) {
        // A null or empty email gives EmptyEmailError, and a non-empty email that fails
        // checkEmailField gives MalformedEmailError; both fire the email error event. A valid
        // email sends nothing.
        when {
            !email.isNullOrEmpty() -> {
                if (!BaseUtils.checkEmailField(email)) {
                    scope.send(LoginCommand.SetEmailErrorEnabled(true, EmailError.MalformedEmailError))
                    accountAnalytics.onEmailErrorEvent()
                }
            }
            else -> {
                scope.send(LoginCommand.SetEmailErrorEnabled(true, EmailError.EmptyEmailError))
                accountAnalytics.onEmailErrorEvent()
            }
        }
    }

    private suspend fun onPasswordLostFocus(scope: ProducerScope<LoginCommand>, password: String?) {
        // This can only switch the password error on; clearing it is left to other commands.
        if (password.isNullOrEmpty()) {
            scope.send(LoginCommand.SetPasswordErrorEnabled(true))
        }
    }

    private suspend fun onLoginClicked(
        scope: ProducerScope<LoginCommand>,
        email: String?,
        password: String?,
        loginCheckout: Boolean,
        analyticLocation: String?
    ) {
        // checkEmailPassword has already sent the error commands; returning here means loading was
        // never switched on.
        if (!checkEmailPassword(scope, email, password)) {
            return
        }

        scope.send(LoginCommand.SetLoadingEnabled(true))
        // The !! holds because checkEmailPassword returned true only if both values are non-null
        // and non-empty. A null analyticLocation is passed as an empty string.
        loginUseCase(email!!, password!!, analyticLocation.orEmpty(), loginCheckout)
            .onSuccess {
                // The name comes from the repository snapshot, read after the login succeeded.
                val userName = userRepository.getSnapshotUser().nameOrEmpty
                scope.send(LoginCommand.SetLoginSuccess(userName))
                saveCommUseCase(Comm.AvailableLikesComm())
            }
            .onFailure { ex ->
                when (ex) {
                    is ApiError -> {
                        // Login failures that are ApiError pick the analytics event by where the
                        // login started (checkout or my account), then show the login error.
                        if (loginCheckout) {
                            accountAnalytics.onLoginErrorCheckoutEvent()
                        } else {
                            accountAnalytics.onLoginErrorMyAccountEvent()
                        }
                        scope.send(LoginCommand.SetShowLoginError)
                    }
                    else -> {
                        // Failures that are not ApiError turn loading off and open the connection
                        // error dialog.
                        scope.send(LoginCommand.SetLoadingEnabled(false))
                        showConnectionErrorDialog()
                    }
                }
            }
    }

    private suspend fun checkEmailPassword(
        scope: ProducerScope<LoginCommand>,
        email: String?,
        password: String?
    ): Boolean {
        // Both checks always run, so both errors can show at once; for example, an empty email and
        // an empty password send two error commands and return false.
        var emailCorrect = true
        var passwordCorrect = true

        if (email.isNullOrEmpty() || !BaseUtils.checkEmailField(email)) {
            emailCorrect = false
            // For "" the error is EmptyEmailError; for a non-empty value that checkEmailField
            // rejects, it is MalformedEmailError.
            val error = if (!email.isNullOrEmpty()) {
                EmailError.MalformedEmailError
            } else {
                EmailError.EmptyEmailError
            }
            scope.send(LoginCommand.SetEmailErrorEnabled(true, error))
        }

        if (password.isNullOrEmpty()) {
            passwordCorrect = false
            scope.send(LoginCommand.SetPasswordErrorEnabled(true))
        }

        return emailCorrect && passwordCorrect
    }

    private suspend fun showConnectionErrorDialog() {
        // The dialog goes out on the navigation channel, not as a LoginCommand, so this suspends
        // until the navigation collector takes it.
        navigationChannel.send(
            destinationsToDialog {
                createAlertDialogDestination(R.string.common_alertErrorDownloadData)
            }
        )
    }

    private suspend fun navigateToRecoverPassword() {
        // The analytics event fires before the send, so it is recorded even while the send waits
        // for a collector.
        accountAnalytics.onRecoveryPasswordEventWithoutLabel()
        navigationChannel.send(
            destinationsToLogin {
                targetDestinationHelper.navigateToForgotPassword(
                    DestinationOptions(
                        modalMode = IntentTargetDestination.ModalMode.VerticalBoth
                    )
                )
            }
        )
    }

    private suspend fun navigateToRegister() {
        accountAnalytics.onStartRegister()
        navigationChannel.send(
            destinationsToRegistry {
                // The registry screen opens with the MyAccount access point, whatever screen sent
                // the message.
                targetDestinationHelper.getRegistryDestination(RegistryAccessPoint.MyAccount)
            }
        )
    }
}
