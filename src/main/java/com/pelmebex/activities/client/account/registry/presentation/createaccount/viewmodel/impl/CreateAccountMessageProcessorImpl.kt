/*
 * Turns each create-account screen message into a stream of commands for the view model, keeping
 * the form's state in a CreateAccountForm built from the registry config on Init. Every field edit
 * or focus change updates that form, recomputes all four field error messages, sends them
 * together, and logs an analytics event when an error newly appears. Submitting reveals all
 * errors, checks the privacy policy and form validity, then calls the create-account use case and
 * sends the outcome to navigation, to per-field server errors or to an error dialog. Navigation
 * targets leave through a separate channel, while dialog answers come back through the delegated
 * results handler. Init must succeed before other messages arrive, because the form and config
 * fields are lateinit.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel.impl

import com.pelmebex.activities.client.account.registry.analytics.RegistryAnalytics
import com.pelmebex.activities.client.account.registry.domain.GetRegistryConfigUseCase
import com.pelmebex.activities.client.account.registry.domain.model.BackPayload
import com.pelmebex.activities.client.account.registry.domain.model.CreateAccountResult
import com.pelmebex.activities.client.account.registry.domain.model.InputFieldType
import com.pelmebex.activities.client.account.registry.domain.model.RegistryInputField
import com.pelmebex.activities.client.account.registry.domain.personalizeaccount.PersonalizeAccountFormConfig
import com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel.CreateAccountCommand
import com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel.CreateAccountForm
import com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel.CreateAccountLogicalState
import com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel.CreateAccountMessage
import com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel.CreateAccountMessageProcessor
import com.pelmebex.activities.client.account.registry.presentation.navigation.RegistryAccessPoint
import com.pelmebex.activities.client.account.registry.presentation.navigation.RegistryDestinationsFactory
import com.pelmebex.activities.client.account.registry.presentation.navigation.destinationsToRegistry
import com.pelmebex.activities.client.account.registry.presentation.navigation.registryErrorDialogDestination
import com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.module.RegistryRoute
import com.pelmebex.activities.client.phoneprefixes.domain.model.PhonePrefixModel
import com.pelmebex.activities.commsbanner.domain.Comm
import com.pelmebex.activities.commsbanner.domain.SaveCommUseCase
import com.pelmebex.activities.customer.domain.usecase.create.CreateAccountUseCase
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.logEvent
import com.pelmebex.core.analytic.AnalyticHelpersFactory
import com.pelmebex.core.bindingadapter.TextDefinition
import com.pelmebex.core.navigator.CoroutineResultsHandler
import com.pelmebex.core.navigator.GoBackDestinationWithExtras
import com.pelmebex.core.navigator.TargetDestination
import com.pelmebex.core.navigator.processors.DialogResult
import com.pelmebex.core.navigator.processors.dialogResponseProcessor
import com.pelmebex.core.navigator.standardCoroutinesResultHandler
import com.pelmebex.core.presenters.async.StateMachineContext
import com.pelmebex.settings.domain.LineModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import org.threeten.bp.Month
import timber.log.Timber

/**
 * Receives the results handler as a parameter so the class can delegate CoroutineResultsHandler to
 * it, which supplies the addResultProcessor used by both error dialogs.
 */
class CreateAccountMessageProcessorImpl(
    coroutineResultsHandler: CoroutineResultsHandler,
    getRegistryConfigUseCase: GetRegistryConfigUseCase,
    createAccountUseCase: CreateAccountUseCase,
    saveCommUseCase: SaveCommUseCase,
    registryAnalytics: RegistryAnalytics,
    private val analyticsHelper: AnalyticsHelper,
) :
    CreateAccountMessageProcessor,
    CoroutineResultsHandler by coroutineResultsHandler {

    /**
     * Builds the standard results handler itself and fetches the analytics helper from the factory
     * by a string key, casting it to RegistryAnalytics; a helper of any other type makes the cast
     * throw while the processor is being constructed.
     */
    @Inject
    constructor(
        getRegistryConfigUseCase: GetRegistryConfigUseCase,
        createAccountUseCase: CreateAccountUseCase,
        saveCommUseCase: SaveCommUseCase,
        analyticHelpersFactory: AnalyticHelpersFactory,
        analyticsHelper: AnalyticsHelper,
    ) : this(
        standardCoroutinesResultHandler(),
        getRegistryConfigUseCase,
        createAccountUseCase,
        saveCommUseCase,
        analyticHelpersFactory.obtainAnalyticHelper("com.pelmebex.registry.registry-analytic-helper") as RegistryAnalytics,
        analyticsHelper,
    )

    /**
     * Created with default capacity, so it is a rendezvous channel: each send suspends the current
     * message's producer until the navigator side receives the destination.
     */
    private val navigationChannel: Channel<TargetDestination> = Channel()

    private val getRegistryConfigUseCase: GetRegistryConfigUseCase = getRegistryConfigUseCase
    private val createAccountUseCase: CreateAccountUseCase = createAccountUseCase
    private val saveCommUseCase: SaveCommUseCase = saveCommUseCase
    private val registryAnalytics: RegistryAnalytics = registryAnalytics

    /**
     * These three are assigned only in onInit's success branch; a form or submit message handled
     * before a successful Init throws UninitializedPropertyAccessException on first access.
     */
    private lateinit var createAccountForm: CreateAccountForm
    private lateinit var lines: List<LineModel>
    private lateinit var personalizeAccountFormConfig: PersonalizeAccountFormConfig
    // Login until SetEntryPoint says otherwise, as the view model's own default.
    private var registryAccessPoint: RegistryAccessPoint = RegistryAccessPoint.Login

    //Save current state of error messages for the purpose of showing analytics event once per error
    private var currentEmailErrorMessage: TextDefinition? = null
    private var currentPasswordErrorMessage: TextDefinition? = null
    private var currentMobileErrorMessage: TextDefinition? = null
    private var currentBirthdayErrorMessage: TextDefinition? = null

    /**
     * Hands out the one channel instance, so the collector sees destinations sent by every message
     * handler, including the dialogs and the post-creation screens.
     */
    override fun navigationChannel(): ReceiveChannel<TargetDestination> = navigationChannel

    /**
     * Each message runs in its own produce coroutine, and the returned channel closes when the
     * handler returns, so one message's commands arrive in send order; the dialog paths suspend
     * inside this producer until the user answers.
     */
    override fun CoroutineScope.processMessage(
        context: StateMachineContext<CreateAccountLogicalState>,
        message: CreateAccountMessage
    ): ReceiveChannel<CreateAccountCommand> = produce(CoroutineName(CreateAccountMessageProcessorName)) {
        when (message) {
            is CreateAccountMessage.Init -> {
                onInit()
            }
            is CreateAccountMessage.SetEntryPoint -> {
                // Only stored here; it is read solely by getAnalyticLocation.
                setRegistryAccessPoint(message.registryAccessPoint)
            }
            is CreateAccountMessage.BirthdayChanged -> {
                onBirthdayChanged(message.newYear, message.newMonth, message.newDay)
            }
            is CreateAccountMessage.EmailFocusChanged -> {
                onEmailFocusChanged(message.hasFocus)
            }
            is CreateAccountMessage.PasswordFocusChanged -> {
                onPasswordFocusChanged(message.hasFocus)
            }
            is CreateAccountMessage.BirthdayFocusChanged -> {
                onBirthdayFocusChanged(message.hasFocus)
            }
            is CreateAccountMessage.MobileFocusChanged -> {
                onMobileFocusChanged(message.hasFocus)
            }
            is CreateAccountMessage.EmailChanged -> {
                onEmailChanged(message.newEmail)
            }
            is CreateAccountMessage.PasswordChanged -> {
                onPasswordChanged(message.newPassword)
            }
            is CreateAccountMessage.MobileChanged -> {
                onMobileChanged(message.newMobile)
            }
            is CreateAccountMessage.NewsletterSubscriptionChanged -> {
                onNewsletterSubscriptionChanged(message.subscribed)
            }
            is CreateAccountMessage.MobilePrefixChanged -> onMobilePrefixChanged(message.newMobilePrefix)
            is CreateAccountMessage.SubmitButtonClicked -> onSubmit()
            is CreateAccountMessage.KoreaPrivacyPolicyChanged -> onKoreaPrivacyPolicyChanged(message.checked)
            is CreateAccountMessage.DoneButtonClicked -> onDone()
        }
    }

    private fun setRegistryAccessPoint(registryAccessPoint: RegistryAccessPoint) {
        this.registryAccessPoint = registryAccessPoint
    }

    /**
     * Used as an expression over the enum, so the when must stay exhaustive and adding a
     * RegistryAccessPoint value requires a new branch here.
     */
    private fun getAnalyticLocation() = when (registryAccessPoint) {
        RegistryAccessPoint.Login -> "my_account"
        RegistryAccessPoint.DiscountSubscription -> "register"
        RegistryAccessPoint.Onboarding -> "oboarding"
        RegistryAccessPoint.Favorites -> "favorites"
    }

    private suspend fun ProducerScope<CreateAccountCommand>.onBirthdayChanged(
        year: Int?,
        month: Month?,
        day: Int?
    ) {
        // Year, month and day are replaced together and any may be null, e.g. only a year picked
        // gives year set with month and day null, which the birthday state validates as given.
        with(createAccountForm.birthdayState) {
            this.year = year
            this.month = month
            this.day = day
        }
        updateValidationErrors()
    }

    /**
     * On success stores the subscription lines and personalization config for use after creation,
     * builds the form and sends the initial attributes with the config's default prefix and
     * newsletter choice; on failure it stops loading and shows a dialog that can re-run this
     * method.
     */
    private suspend fun ProducerScope<CreateAccountCommand>.onInit() {
        getRegistryConfigUseCase.invoke().fold(
            onSuccess = { registryConfig ->
                lines = registryConfig.subscriptionLines
                personalizeAccountFormConfig = registryConfig.personalizeAccountFormConfig
                val createAccountFormConfig = registryConfig.createAccountFormConfig
                createAccountForm = CreateAccountForm(createAccountFormConfig)
                send(
                    CreateAccountCommand.SetFieldsAttributes(
                        emailAttributes = createAccountForm.emailAttributes,
                        passwordAttributes = createAccountForm.passwordAttributes,
                        mobileAttributes = createAccountForm.mobileAttributes,
                        newsletterSubscriptionAttributes = createAccountForm.newsletterSubscriptionAttributes,
                        birthdayAttributes = createAccountForm.birthdayAttributes,
                        mobilePrefix = createAccountFormConfig.defaultMobilePrefix,
                        newsletterSubscription = createAccountFormConfig.defaultNewsletterSubscription
                    )
                )
            },
            onFailure = {
                Timber.e("Registry config could not be obtained. Crate account form cannot be shown.")
                send(CreateAccountCommand.SetLoading(false))
                showInitErrorDialog()
            }
        )
    }

    private suspend fun ProducerScope<CreateAccountCommand>.onEmailFocusChanged(hasFocus: Boolean) {
        // The field state itself decides, from focus, when its error may be shown; the refresh
        // below then sends whatever it now reports.
        createAccountForm.emailState.onFocusChange(hasFocus)
        updateValidationErrors()
    }

    private suspend fun ProducerScope<CreateAccountCommand>.onPasswordFocusChanged(hasFocus: Boolean) {
        createAccountForm.passwordState.onFocusChange(hasFocus)
        updateValidationErrors()
    }

    private suspend fun ProducerScope<CreateAccountCommand>.onBirthdayFocusChanged(hasFocus: Boolean) {
        createAccountForm.birthdayState.onFocusChange(hasFocus)
        // Birthday is the only field that explicitly turns on error display when focus leaves, so
        // an incomplete date shows its error as soon as the picker loses focus.
        if (!hasFocus) {
            createAccountForm.birthdayState.enableShowError()
        }
        updateValidationErrors()
    }

    private suspend fun ProducerScope<CreateAccountCommand>.onMobileFocusChanged(hasFocus: Boolean) {
        createAccountForm.mobileState.onFocusChange(hasFocus)
        updateValidationErrors()
    }

    private suspend fun ProducerScope<CreateAccountCommand>.onEmailChanged(newEmail: String) {
        createAccountForm.emailState.text = newEmail
        updateValidationErrors()
    }

    private suspend fun ProducerScope<CreateAccountCommand>.onPasswordChanged(newPassword: String) {
        createAccountForm.passwordState.text = newPassword
        updateValidationErrors()
    }

    private suspend fun ProducerScope<CreateAccountCommand>.onMobileChanged(newMobile: String) {
        createAccountForm.mobileState.phone = newMobile
        updateValidationErrors()
    }

    private suspend fun ProducerScope<CreateAccountCommand>.onMobilePrefixChanged(newMobilePrefix: PhonePrefixModel) {
        // The example hint is updated first, then prefix and ISO country are set together so the
        // mobile validation that follows uses the newly chosen country.
        createAccountForm.updateMobileExample(newMobilePrefix.example)
        with(createAccountForm.mobileState) {
            prefix = newMobilePrefix.prefix
            isoCountry = newMobilePrefix.countryIso
        }
        updateValidationErrors()
    }

    private suspend fun ProducerScope<CreateAccountCommand>.onNewsletterSubscriptionChanged(subscribed: Boolean) {
        // Newsletter and privacy choices carry no error message of their own, yet the four field
        // errors are still re-sent so the view stays in step after every message.
        createAccountForm.newsletterSubscription = subscribed
        updateValidationErrors()
    }

    private suspend fun ProducerScope<CreateAccountCommand>.onKoreaPrivacyPolicyChanged(checked: Boolean) {
        createAccountForm.privacyPolicyAccepted = checked
        updateValidationErrors()
    }

    /**
     * Reads all four errors, sends them in one command, then compares each with the value stored
     * from the previous call to decide on analytics; inlineValidation false is used by submit and
     * by server errors to log every field currently in error.
     */
    private suspend fun ProducerScope<CreateAccountCommand>.updateValidationErrors(
        inlineValidation: Boolean = true
    ) {
        val emailErrorMessage = createAccountForm.emailState.getErrorMessage()
        val passwordErrorMessage = createAccountForm.passwordState.getErrorMessage()
        val mobileErrorMessage = createAccountForm.mobileState.getErrorMessage()
        val birthdayErrorMessage = createAccountForm.birthdayState.getErrorMessage()
        send(
            CreateAccountCommand.SetValidationErrors(
                emailErrorMessage = emailErrorMessage,
                passwordErrorMessage = passwordErrorMessage,
                mobileErrorMessage = mobileErrorMessage,
                birthdayErrorMessage = birthdayErrorMessage
            )
        )
        // These comparisons must run before the stored messages are overwritten below; otherwise
        // old and new would match and inline events would never fire.
        sendValidationErrorEventIfNecessary(
            inputFieldType = InputFieldType.EMAIL,
            inlineValidation = inlineValidation,
            oldErrorMessage = currentEmailErrorMessage,
            newErrorMessage = emailErrorMessage
        )
        sendValidationErrorEventIfNecessary(
            inputFieldType = InputFieldType.PASSWORD,
            inlineValidation = inlineValidation,
            oldErrorMessage = currentPasswordErrorMessage,
            newErrorMessage = passwordErrorMessage
        )
        sendValidationErrorEventIfNecessary(
            inputFieldType = InputFieldType.MOBILE,
            inlineValidation = inlineValidation,
            oldErrorMessage = currentMobileErrorMessage,
            newErrorMessage = mobileErrorMessage
        )
        sendValidationErrorEventIfNecessary(
            inputFieldType = InputFieldType.BIRTHDAY,
            inlineValidation = inlineValidation,
            oldErrorMessage = currentBirthdayErrorMessage,
            newErrorMessage = birthdayErrorMessage
        )

        // Stores this round's messages as the baseline, e.g. email null then X logs once, and the
        // next keystroke that keeps X finds old X and logs nothing.
        currentEmailErrorMessage = emailErrorMessage
        currentPasswordErrorMessage = passwordErrorMessage
        currentMobileErrorMessage = mobileErrorMessage
        currentBirthdayErrorMessage = birthdayErrorMessage
    }

    /**
     * Reveals every field's error like submit does, but keeps inline validation, so only errors
     * that are new since the last refresh are logged and no account creation starts.
     */
    private suspend fun ProducerScope<CreateAccountCommand>.onDone() {
        createAccountForm.emailState.enableShowError()
        createAccountForm.passwordState.enableShowError()
        createAccountForm.mobileState.enableShowError()
        createAccountForm.birthdayState.enableShowError()
        updateValidationErrors()
    }

    /**
     * Errors are revealed and logged first, then the mandatory privacy policy check runs before
     * the validity check, so an unaccepted policy shows its dialog even when fields are invalid.
     */
    private suspend fun ProducerScope<CreateAccountCommand>.onSubmit() {
        createAccountForm.emailState.enableShowError()
        createAccountForm.passwordState.enableShowError()
        createAccountForm.mobileState.enableShowError()
        createAccountForm.birthdayState.enableShowError()
        updateValidationErrors(inlineValidation = false)
        if (createAccountForm.isPrivacyPolicyMandatory) {
            if (!createAccountForm.privacyPolicyAccepted) {
                send(CreateAccountCommand.ShowPrivacyPolicyDialog)
                return
            }
        }
        // An invalid form stops silently here because its errors were already sent by the refresh
        // above.
        if (!createAccountForm.isValid()) {
            return
        }
        createAccount()
    }

    /**
     * Reads the form afresh on each call, so a retry from the error dialog submits whatever the
     * form holds at that moment; loading is cleared on every branch below.
     */
    private suspend fun ProducerScope<CreateAccountCommand>.createAccount() {
        send(CreateAccountCommand.SetLoading(true))
        val birthday = createAccountForm.birthdayState.date
        val newUserAccount = createAccountForm.toNewUserAccount(birthday)
        val createAccountResult = createAccountUseCase.invoke(newUserAccount, RegistryRoute.registry.origin)
        // onSuccess and onFailure each act on only one Result state, so exactly one of the two
        // handlers runs per attempt.
        createAccountResult.onSuccess { result ->
            when (result) {
                is CreateAccountResult.AccountCreated -> {
                    onCreateAccountSuccess(
                        newUserAccount.newsletterSubscription
                    )
                }
                // An existing email gets the same generic error dialog as a failed call, which
                // offers a retry rather than marking the email field.
                CreateAccountResult.EmailAlreadyExists -> onCreateAccountFailure()
                is CreateAccountResult.ValidationErrors -> onServerValidationErrors(result.wrongFields)
            }
        }
        createAccountResult.onFailure {
            onCreateAccountFailure()
        }
    }

    /**
     * The newsletter flag comes from the submitted account, not the live form, so later edits
     * cannot change which screen follows.
     */
    private suspend fun ProducerScope<CreateAccountCommand>.onCreateAccountSuccess(
        newsletterSubscription: Boolean,
    ) {
        // The welcome comm is saved before any navigation is sent.
        saveCommUseCase.invoke(Comm.CreateAccountWelcomeComm)
        // Subscription lines are only offered to newsletter subscribers when any lines exist
        val lineCreationDestination: TargetDestination = when (newsletterSubscription && lines.isNotEmpty()) {
            true ->
                RegistryDestinationsFactory.getSubscriptionLinesDestination(
                    lines,
                    personalizeAccountFormConfig
                )
            false -> RegistryDestinationsFactory.getAccountPersonalizationDestination(
                formConfig = personalizeAccountFormConfig,
                skipConfirmationMessage = false
            )
        }

        // On the rendezvous channel this returns only after the destination is received, so
        // loading stays on until navigation has been taken.
        navigationChannel.send(lineCreationDestination)
        send(CreateAccountCommand.SetLoading(false))
    }

    private suspend fun ProducerScope<CreateAccountCommand>.onServerValidationErrors(
        wrongFields: List<RegistryInputField.CreateAccount>
    ) {
        send(CreateAccountCommand.SetLoading(false))
        // A validation result naming no field gives no field to mark, so the generic error dialog
        // is shown instead.
        if (wrongFields.isEmpty()) {
            showCreateAccountErrorDialog()
            return
        }
        // Each reported field is marked invalid and its fixed event logged; a field listed twice
        // is marked and logged twice.
        wrongFields.forEach { wrongField ->
            when (wrongField) {
                RegistryInputField.CreateAccount.Email -> {
                    createAccountForm.emailState.invalidateTextFromServerSide()
                    analyticsHelper.logEvent("my_account_registry_post_validation_email")
                }
                RegistryInputField.CreateAccount.Password -> {
                    createAccountForm.passwordState.invalidateTextFromServerSide()
                    analyticsHelper.logEvent("my_account_registry_post_validation_password")
                }
                RegistryInputField.CreateAccount.Mobile -> {
                    createAccountForm.mobileState.invalidatePhoneFromServerSide()
                    analyticsHelper.logEvent("my_account_registry_post_validation_phone")
                }
                RegistryInputField.CreateAccount.Birthday -> {
                    createAccountForm.birthdayState.invalidateDateFromServerSide()
                    analyticsHelper.logEvent("my_account_registry_post_validation_birthdate")
                }
            }
        }
        // Submit-style validation makes the server errors visible and logs a validation event for
        // each field now in error.
        updateValidationErrors(inlineValidation = false)
    }

    private suspend fun ProducerScope<CreateAccountCommand>.onCreateAccountFailure() {
        send(CreateAccountCommand.SetLoading(false))
        showCreateAccountErrorDialog()
    }

    private suspend fun ProducerScope<CreateAccountCommand>.showCreateAccountErrorDialog() {
        // The dialog destination is sent before the result processor is registered, and
        // awaitResult then suspends this producer until the dialog answers.
        navigationChannel.send(registryErrorDialogDestination)

        val dialogResult =
            addResultProcessor(
                token = registryErrorDialogDestination.createResultToken(),
                processor = dialogResponseProcessor()
            ).awaitResult()
        // Accepting retries the whole creation, which may land here again and nest another dialog;
        // any other answer just returns, leaving the form as it is.
        if (dialogResult == DialogResult.Accepted) {
            createAccount()
        }
    }

    private suspend fun ProducerScope<CreateAccountCommand>.showInitErrorDialog() {
        navigationChannel.send(registryErrorDialogDestination)

        val dialogResult =
            addResultProcessor(
                token = registryErrorDialogDestination.createResultToken(),
                processor = dialogResponseProcessor()
            ).awaitResult()
        if (dialogResult == DialogResult.Accepted) {
            // Accepting repeats the config request; any other answer leaves the screen with false
            // and no payload.
            onInit()
        } else {
            navigationChannel.send(GoBackDestinationWithExtras(false, null))
        }
    }

    private fun sendValidationErrorEventIfNecessary(
        inputFieldType: InputFieldType,
        inlineValidation: Boolean,
        oldErrorMessage: TextDefinition?,
        newErrorMessage: TextDefinition?,
    ) {
        // Inline checks log only on a change from no error to an error, e.g. null to X logs but X
        // to Y does not; submit checks log any present error.
        val canSendOnInlineValidation =
            inlineValidation && oldErrorMessage == null && newErrorMessage != null
        val canSendOnSubmitValidation = !inlineValidation && newErrorMessage != null
        if (canSendOnInlineValidation || canSendOnSubmitValidation)
            registryAnalytics.onFieldValidationError(inputFieldType, inlineValidation)
    }

    /**
     * Leaves the flow with true and a BackPayload carrying the form's current newsletter choice.
     */
    private suspend fun finishProcess() {
        navigationChannel.send(
            GoBackDestinationWithExtras(
                true,
                BackPayload(createAccountForm.newsletterSubscription)
            )
        )
    }
}

/**
 * Given to every producer coroutine through CoroutineName, so they carry this name in coroutine
 * debugging output.
 */
private const val CreateAccountMessageProcessorName = "create-account-message-processor"
