/*
 * Renders a registration form in Compose, driven by RegistryVM's viewState: Loading shows a
 * spinner, ErrorLoadingForm shows a retry dialog that reloads the form, and Form shows email,
 * password, phone, an optional birthday and consent controls. Typed text and per-field "show
 * error" flags live in saveable local state inside Content, while server errors, loading, retry
 * and checkbox states come from the view model. A field's format error appears only after that
 * field calls triggerValidator. The create button forwards the values to vm.onCreateAccountClick
 * only when no blocking error is set, and a Success state hides the keyboard and calls
 * onCreateAccountSuccess.
 */
package com.pelmebex.activities.client.account.registry.simplified.presentation.module

import android.view.KeyEvent
import androidx.annotation.StringRes
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.registry.domain.validator.impl.BirthdayValidation
import com.pelmebex.activities.client.account.registry.presentation.DateFieldStateV2
import com.pelmebex.activities.client.account.registry.simplified.presentation.ViewState
import com.pelmebex.activities.client.account.registry.simplified.presentation.components.BirthdayTextField
import com.pelmebex.activities.client.phoneprefixes.domain.model.PhonePrefixModel
import com.pelmebex.activities.client.privacypolicy.presentation.LegalText
import com.pelmebex.activities.client.privacypolicy.presentation.RgpdType
import com.pelmebex.activities.client.privacypolicy.presentation.ShortPrivacyPolicy
import com.pelmebex.core.presentation.formatter.formatHtml
import com.pelmebex.ui.foundation.DeprecatedCircularProgressIndicator
import com.pelmebex.ui.foundation.ClickableText
import com.pelmebex.ui.foundation.alert.AlertDialog
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.foundation.button.PrimaryButtonState
import com.pelmebex.ui.foundation.checkbox.Checkbox
import com.pelmebex.ui.foundation.textfield.AutofillTextField
import com.pelmebex.ui.foundation.textfield.PasswordTextField
import com.pelmebex.ui.foundation.textfield.PhoneTextField
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.modifiers.onlyIf
import com.pelmebex.ui.theme.color.ColorSpec
import com.pelmebex.ui.theme.text.TextSpec
import com.pelmebex.ui.utils.resources
import org.threeten.bp.LocalDate
import org.threeten.bp.Month

/**
 * Host-facing entry point. The host supplies navigation and dialog callbacks. onMonthClicked lets
 * the host open its own month picker and hand the chosen month back through the block it receives.
 * setDragEnabled tells the host whether the scroll position is at the top.
 */
@Composable
fun SimplifiedRegistry(
    headerComponent: @Composable (() -> Unit)? = null,
    preFooterComponent: @Composable (() -> Unit)? = null,
    @StringRes createAccountBtnText: Int = R.string.createAccount_button,
    privacyPolicyClick: () -> Unit,
    termsAndConditionsClick: () -> Unit,
    showPrefixDialog: ((PhonePrefixModel) -> Unit) -> Unit,
    onCreateAccountSuccess: () -> Unit = {},
    onDismiss: () -> Unit = {},
    hideKeyboard: () -> Unit = {},
    setDragEnabled: (dragEnabled: Boolean) -> Unit = {},
    onMonthClicked: (updateMonthBlock: (Month) -> Unit) -> Unit = {},
    vm: RegistryVM = hiltViewModel(),
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Calls both the platform keyboard controller, which may be null (hence the safe call), and
    // the host's hideKeyboard. The host callback therefore runs even when no software keyboard
    // controller is available.
    val tryHideKeyboardBlock = {
        keyboardController?.hide()
        hideKeyboard()
    }

    val viewState = vm.viewState

    // The effect restarts whenever viewState changes to an unequal value, but it acts only on
    // Success. Staying in an equal Success state does not fire onCreateAccountSuccess a second
    // time.
    LaunchedEffect(viewState) {
        if (viewState is ViewState.Success) {
            tryHideKeyboardBlock()
            onCreateAccountSuccess()
        }
    }

    val scrollState = rememberScrollState()

    // Keyed on the in-progress flag, so it runs when scrolling starts or stops, and once on first
    // composition. Only the stopped case reports anything: stopping at offset 0 gives
    // setDragEnabled(true), and stopping at 120 px gives false. On first composition the offset is
    // 0, so drag starts enabled.
    LaunchedEffect(scrollState.isScrollInProgress) {
        when {
            !scrollState.isScrollInProgress -> setDragEnabled(scrollState.value == 0)
        }
    }

    // The form, the dialogs and the spinner all sit in one vertically scrolling box.
    // animateContentSize smooths height changes between states over 300 ms. While
    // viewState.isLoading is true, onlyIf adds CaptureClickModifier to the box.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .verticalScroll(scrollState)
            .background(ColorSpec.Background1)
            .animateContentSize(
                animationSpec = tween(
                    durationMillis = 300,
                    easing = LinearOutSlowInEasing,
                ),
            )
            .onlyIf(viewState.isLoading) { CaptureClickModifier(this) },
    ) {
        // The header is composed only for Form, so it disappears while loading or when the form
        // failed to load.
        Column {
            if (viewState is ViewState.Form) {
                headerComponent?.invoke()
            }
            // Content is always called, but it emits nothing unless viewState is Form. Every user
            // action is routed to view-model methods passed here as references.
            Content(
                viewState = viewState,
                createAccountBtnText = createAccountBtnText,
                modifier = Modifier
                    .padding(16.dp)
                    .padding(bottom = 32.dp),
                preFooterComponent = preFooterComponent,
                onPrivacyPolicyClick = privacyPolicyClick,
                termsAndConditionsClick = termsAndConditionsClick,
                onNewsletterCheck = vm::onNewsletterChecked,
                onPrivacyPolicyCheck = vm::onPrivacyPolicyChecked,
                onShowPrefixViewClick = {
                    showPrefixDialog(PhonePrefixChangeHandler(vm))
                },
                onKoreaConsentErrorConfirm = vm::removeCoreaConsentError,
                onCreateAccountClick = vm::onCreateAccountClick,
                hideKeyboard = tryHideKeyboardBlock,
                onPrivacyPolicyExpandClick = vm::sendPrivacyPolicyClickAnalytics,
                isValidEmail = vm::isEmailValid,
                isValidPass = vm::isPassValid,
                isValidPhone = vm::isPhoneValid,
                onMonthClicked = onMonthClicked,
                onPhoneChange = vm::onPhoneChange,
                onPassChange = vm::onPassChange,
                onEmailChange = vm::onEmailChange,
            )
        }
        // When the form itself could not be loaded, retry calls vm.loadRegistryForm. Cancel hides
        // the keyboard and leaves the whole screen through onDismiss.
        if (viewState is ViewState.ErrorLoadingForm) {
            val alertTitle = stringResource(R.string.createAccount_native_generic_errormessage_title)
            val alertMessage = stringResource(R.string.createAccount_native_generic_errormessage_bodycopy)
            val alertButton = stringResource(R.string.createAccount_native_generic_errormessage_retry_button)

            AlertDialog(
                alertMessage,
                alertButton,
                alertTitle,
                secondaryButtonText = stringResource(R.string.createAccount_native_generic_errormessage_cancel_button),
                primaryButtonClick = vm::loadRegistryForm,
                secondaryButtonClick = {
                    tryHideKeyboardBlock()
                    onDismiss()
                },
            )
        } else if (viewState is ViewState.Form && viewState.showRegistryError) {
            // When the form is shown but registration failed, the dialog uses the same texts but
            // different actions. Retry goes to vm.onRetryClick, and cancel only calls
            // vm.cleanError. The form stays composed, so the text held in Content is kept.
            val alertTitle = stringResource(R.string.createAccount_native_generic_errormessage_title)
            val alertMessage = stringResource(R.string.createAccount_native_generic_errormessage_bodycopy)
            val alertButton = stringResource(R.string.createAccount_native_generic_errormessage_retry_button)

            AlertDialog(
                alertMessage,
                alertButton,
                alertTitle,
                secondaryButtonText = stringResource(R.string.createAccount_native_generic_errormessage_cancel_button),
                primaryButtonClick = vm::onRetryClick,
                secondaryButtonClick = {
                    tryHideKeyboardBlock()
                    vm.cleanError()
                },
            )
        }
        // The spinner box has a minimum height of 350 dp, so the container does not collapse while
        // Content renders nothing.
        if (viewState is ViewState.Loading) {
            Box(
                Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 350.dp),
            ) {
                DeprecatedCircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                )
            }
        }
    }
}

/**
 * Builds the form fields for the Form state. Each text field follows one pattern: its text and an
 * error-enabled flag are saved with rememberSaveable. A format error is derived from both of them,
 * and a server error comes from a viewState flag. Any non-null error blocks the submit handler.
 */
@Composable
private fun Content(
    viewState: ViewState,
    @StringRes createAccountBtnText: Int,
    modifier: Modifier = Modifier,
    preFooterComponent: @Composable (() -> Unit)? = null,
    onPrivacyPolicyClick: () -> Unit,
    termsAndConditionsClick: () -> Unit,
    onNewsletterCheck: (Boolean) -> Unit,
    onPrivacyPolicyCheck: (Boolean) -> Unit,
    onShowPrefixViewClick: () -> Unit,
    onKoreaConsentErrorConfirm: () -> Unit,
    onCreateAccountClick: (email: String, pass: String, phone: String, birthday: LocalDate?) -> Unit,
    hideKeyboard: () -> Unit,
    onPrivacyPolicyExpandClick: () -> Unit,
    isValidEmail: (String) -> Boolean,
    isValidPass: (String) -> Boolean,
    isValidPhone: (String) -> Boolean,
    onMonthClicked: (updateMonthBlock: (Month) -> Unit) -> Unit,
    onPhoneChange: () -> Unit,
    onPassChange: () -> Unit,
    onEmailChange: () -> Unit,
) {
    // Used to move focus on Tab or Next and to clear focus before submitting.
    val focusManager = LocalFocusManager.current
    if (viewState is ViewState.Form) {
        KoreaConsentErrorDialog(
            show = viewState.koreaConsentError,
            onConfirm = onKoreaConsentErrorConfirm,
        )

        // Mail Validation
        val mailText = rememberSaveable { mutableStateOf("") }
        // Stays false until the field calls triggerValidator, so a fresh field shows no error.
        // Nothing in this function resets it to false afterwards.
        val isMailErrorEnabled = rememberSaveable { mutableStateOf(false) }
        // Recomputes only when the text or the flag changes. It yields the format message id when
        // the flag is set and isValidEmail returns false. If the flag is false, the result is null
        // whatever the text is.
        val mailFormatErrorText by remember {
            derivedStateOf {
                when {
                    isMailErrorEnabled.value && !isValidEmail(mailText.value) -> {
                        R.string.form_email_format_errormessage
                    }
                    else -> {
                        null
                    }
                }
            }
        }
        // Read from viewState on each recomposition. It uses the same message id as the format
        // check, and a non-null value blocks submission.
        val mailServerError = when {
            viewState.emailServerError -> R.string.form_email_format_errormessage
            else -> null
        }

        // Password Validation
        val passwordText = rememberSaveable { mutableStateOf("") }
        val isPasswordErrorEnabled = rememberSaveable { mutableStateOf(false) }
        // Same scheme as email: a string id appears only once validation is enabled and
        // isValidPass rejects the current text.
        val passFormatErrorText by remember {
            derivedStateOf {
                when {
                    isPasswordErrorEnabled.value && isValidPass(passwordText.value).not() -> {
                        R.string.form_password_format_errormessage
                    }
                    else -> null
                }
            }
        }
        // The server-side password flag reuses the format message and also blocks submission.
        val passServerError = when {
            viewState.passServerError -> R.string.form_password_format_errormessage
            else -> null
        }

        // Phone Validation
        val phoneErrorValidator = stringResource(
            viewState.form.mobileAttrs.errorMessage,
            viewState.form.mobileAttrs.errorExample ?: "",
        )
        // Unlike email and password, phone errors are resolved Strings rather than ids. The form's
        // message is formatted with errorExample, or with an empty string when there is no
        // example.
        val phoneText = rememberSaveable { mutableStateOf("") }
        val isPhoneErrorEnabled = rememberSaveable { mutableStateOf(false) }
        // Yields phoneErrorValidator only when validation is enabled and isValidPhone rejects the
        // current text. Otherwise it yields null.
        val phoneFormatError by remember {
            derivedStateOf {
                when {
                    isPhoneErrorEnabled.value && isValidPhone(phoneText.value).not() -> {
                        phoneErrorValidator
                    }
                    else -> null
                }
            }
        }
        // Shows the same formatted phone message when the server flagged the phone.
        val phoneServerError = when {
            viewState.phoneServerError -> phoneErrorValidator
            else -> null
        }

        // Birthday Validation
        val birthdayFormatErrorText = stringResource(
            when {
                // Prefers the message id supplied by the form's birthday attributes and falls back
                // to the generic birthday message.
                viewState.form.birthdayAttributes.errorMessage != null -> {
                    viewState.form.birthdayAttributes.errorMessage
                }
                else -> R.string.form_birthday_format_errormessage
            },
        )

        // The only birthday error checked at submit, and only when the field is mandatory.
        val birthdayServerError = when {
            viewState.birhtdayServerError -> birthdayFormatErrorText
            else -> null
        }

        // Held with remember, not rememberSaveable. The required flag, the min and max dates and
        // the error text are taken from the Form seen when it was first created. day, month and
        // year are mutated in place through its value.
        val birthdayState = remember {
            mutableStateOf(
                DateFieldStateV2(
                    mandatory = viewState.form.birthdayAttributes.required,
                    validation = BirthdayValidation(
                        viewState.form.birthdayAttributes.minDate,
                        viewState.form.birthdayAttributes.maxDate,
                    ),
                    errorMessage = birthdayFormatErrorText,
                ),
            )
        }

        // A saveable copy of the birthday error. It is refreshed only on focus loss or when a
        // picked month completes the date, so typing does not change the message shown.
        val birthdayErrorMessageUpdatable = rememberSaveable { mutableStateOf(birthdayState.value.getErrorMessage()) }
        // Passed to BirthdayTextField. It is set true when the host's month picker supplies a
        // month, and reset to false on focus loss or once the date is complete.
        val clearFocus = rememberSaveable { mutableStateOf(false) }

        // Focus changes are always forwarded to the state. On losing focus, the displayed error is
        // recomputed and the clearFocus request is withdrawn.
        val onBirthdayFocusChanged = { hasFocus: Boolean ->
            birthdayState.value.onFocusChange(hasFocus)
            if (hasFocus.not()) {
                birthdayErrorMessageUpdatable.value = birthdayState.value.getErrorMessage()
                clearFocus.value = false
            }
        }

        // Given to the host through onMonthClicked. Example: with day 12 and year 1990 already
        // set, picking a month completes the date, so the error is refreshed and clearFocus goes
        // back to false. If the year is still null, clearFocus stays true until the next focus
        // loss.
        val updateMonthBlock: (Month) -> Unit = { month ->
            birthdayState.value.month = month
            clearFocus.value = true
            if (
                birthdayState.value.year != null &&
                birthdayState.value.month != null &&
                birthdayState.value.day != null
            ) {
                birthdayErrorMessageUpdatable.value = birthdayState.value.getErrorMessage()
                clearFocus.value = false
            }
        }
        // Hides the keyboard and clears focus, then submits only if every email, password and
        // phone error is null. A format error counts only after its field enabled validation.
        // Birthday blocks only when it is mandatory and has a server error. The date may be null.
        val onRegistryButtonClicked: () -> Unit = {
            hideKeyboard()
            focusManager.clearFocus()
            if (
                passServerError == null &&
                passFormatErrorText == null &&
                mailServerError == null &&
                mailFormatErrorText == null &&
                phoneServerError == null &&
                phoneFormatError == null &&
                !(birthdayState.value.mandatory && birthdayServerError != null)
            ) {
                onCreateAccountClick(
                    mailText.value,
                    passwordText.value,
                    phoneText.value,
                    birthdayState.value.date,
                )
            }
        }
        // Resubmits with the current field values whenever the view model sets retry. This runs
        // as an effect keyed on retry, so it fires once each time retry becomes true.
        LaunchedEffect(viewState.retry) {
            if (viewState.retry) {
                onRegistryButtonClicked()
            }
        }

        // Stacks the fields, checkboxes, button and legal text with 16 dp spacing, inside the
        // padding passed in from SimplifiedRegistry.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            val registryEmailLabels = listOf(AutofillType.EmailAddress)
            // onEmailChange runs on every edit, even a rejected one. Input longer than maxLength
            // is dropped whole rather than truncated: with a limit of 50, pasting 60 characters
            // leaves the text unchanged. triggerValidator turns on format checking for this field.
            AutofillTextField(
                topLabel = stringResource(viewState.form.emailAttrs.labelInUse),
                label = stringResource(viewState.form.emailAttrs.label),
                text = mailText.value,
                error = (mailServerError ?: mailFormatErrorText)?.let { stringResource(it) },
                onValueChange = {
                    onEmailChange()
                    if (it.length <= viewState.form.emailAttrs.maxLength) {
                        mailText.value = it
                    }
                },
                triggerValidator = {
                    isMailErrorEnabled.value = true
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .onPreviewKeyEvent { keyEvent ->
                        val isTabEventKey = keyEvent.key == Key.Tab && keyEvent.nativeKeyEvent.action == KeyEvent.ACTION_DOWN
                        // Handles only the key-down of Tab. Focus moves to the next field and the
                        // event is consumed by returning true. Other keys, including the Tab
                        // key-up, return false and reach the field.
                        if (isTabEventKey) {
                            focusManager.moveFocus(FocusDirection.Down)
                        }
                        isTabEventKey
                    },
                testTag = "createAccount:email",
                autofillTypes = registryEmailLabels,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next,
                ),
            )
            // The password text has no maxLength check, unlike email and phone. The IME Next
            // action moves focus down, just as Tab does.
            PasswordTextField(
                topLabel = stringResource(R.string.form_password_label_uppercase),
                label = stringResource(R.string.form_password_label_lowercase),
                text = passwordText.value,
                helpMessage = (viewState.form.passwordAttrs.helpMessage)?.let { stringResource(it) },
                error = (passServerError ?: passFormatErrorText)?.let { stringResource(it) },
                onValueChange = {
                    onPassChange()
                    passwordText.value = it
                },
                triggerValidator = {
                    isPasswordErrorEnabled.value = true
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .onPreviewKeyEvent { keyEvent ->
                        val isTabEventKey =
                            keyEvent.key == Key.Tab && keyEvent.nativeKeyEvent.action == KeyEvent.ACTION_DOWN
                        if (isTabEventKey) {
                            focusManager.moveFocus(FocusDirection.Down)
                        }
                        isTabEventKey
                    },
                testTag = "createAccount:password",
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Next,
                ),
                keyboardActions = KeyboardActions(
                    onNext = {
                        focusManager.moveFocus(FocusDirection.Down)
                    },
                ),
            )

            // The prefix and flag come from viewState, and tapping the prefix opens the host's
            // prefix dialog. The error order is the reverse of email and password: the local
            // format error is shown before the server error.
            PhoneTextField(
                prefix = viewState.prefixValue,
                flagUrl = viewState.prefixUrl,
                topLabel = stringResource(viewState.form.mobileAttrs.labelInUse),
                label = stringResource(viewState.form.mobileAttrs.label),
                text = phoneText.value,
                helpMessage = (viewState.form.mobileAttrs.helpMessage)?.let { stringResource(it) },
                error = phoneFormatError ?: phoneServerError,
                onPrefixClick = onShowPrefixViewClick,
                onValueChange = {
                    onPhoneChange()
                    when {
                        // Same limit rule as email: an over-long value is ignored, not cut down to
                        // maxLength.
                        it.length <= viewState.form.mobileAttrs.maxLength -> {
                            phoneText.value = it
                        }
                    }
                },
                triggerValidator = {
                    isPhoneErrorEnabled.value = true
                },
                testTag = "createAccount:phone",
                modifier = Modifier
                    .onPreviewKeyEvent { keyEvent ->
                        val isTabEventKey = keyEvent.key == Key.Tab && keyEvent.nativeKeyEvent.action == KeyEvent.ACTION_DOWN
                        if (isTabEventKey) {
                            focusManager.moveFocus(FocusDirection.Down)
                        }
                        isTabEventKey
                    },
                imeAction = ImeAction.Next,
            )
            // Composed only when the form requires a birthday. The submit handler still sends
            // birthdayState's date either way. In onDateChanged, only non-null components
            // overwrite the stored day, month or year, so a null never clears an earlier value.
            if (viewState.form.birthdayAttributes.required) {
                BirthdayTextField(
                    day = birthdayState.value.day,
                    month = birthdayState.value.month,
                    year = birthdayState.value.year,
                    dayLabel = stringResource(R.string.form_day_lowercase_label),
                    monthLabel = stringResource(R.string.form_month_lowercase_label),
                    yearLabel = stringResource(R.string.form_year_lowercase_label),
                    dayLabelInUse = stringResource(R.string.form_day_uppercase_label),
                    monthLabelInUse = stringResource(R.string.form_month_uppercase_label),
                    yearLabelInUse = stringResource(R.string.form_year_uppercase_label),
                    errorMessage = birthdayServerError ?: (birthdayErrorMessageUpdatable.value ?: ""),
                    clearFocus = clearFocus.value,
                    onDateChanged = { day, month, year ->
                        year?.let { birthdayState.value.year = it }
                        month?.let { birthdayState.value.month = it }
                        day?.let { birthdayState.value.day = it }
                    },
                    onFocusChanged = onBirthdayFocusChanged,
                    modifier = Modifier.fillMaxWidth(),
                    onMonthClicked = {
                        onMonthClicked(updateMonthBlock)
                    },
                )
            }
            when {
                // A countryId equal to "728" gets the Korea-named pair of checkboxes and omits
                // LegalText further down. Every other country gets a single newsletter checkbox.
                viewState.countryId == "728" -> {
                    KoreaLegalCheckboxes(
                        viewState = viewState,
                        onPrivacyPolicyClick = onPrivacyPolicyClick,
                        onNewsletterCheck = onNewsletterCheck,
                        onPrivacyPolicyCheck = onPrivacyPolicyCheck,
                    )
                }
                else -> {
                    Checkbox(
                        stringResource(viewState.form.newsletterText),
                        checked = viewState.newsletterChecked,
                        onCheckedChange = onNewsletterCheck,
                    )
                }
            }
            // Shows the loading style while viewState.isLoading is true. A click runs the same
            // handler the retry effect uses.
            PrimaryButton(
                text = stringResource(createAccountBtnText),
                onClick = onRegistryButtonClicked,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("createAccount:createButton"),
                state = if (viewState.isLoading) PrimaryButtonState.Loading else PrimaryButtonState.Enabled,
            )

            // Placed between the create button and the legal text.
            preFooterComponent?.invoke()

            // Skipped for "728", whose privacy consent is handled by KoreaLegalCheckboxes instead.
            if (viewState.countryId != "728") {
                LegalText(
                    false,
                    rgpdType = RgpdType.CreateAccount(showWhatsapp = false),
                    onPrivacyPolicyClick = onPrivacyPolicyClick,
                    onPrivacyPolicyShortClick = {
                        hideKeyboard()
                        onPrivacyPolicyExpandClick()
                    },
                    onTermsAndConditionsClick = termsAndConditionsClick,
                )
            }
        }
    }
}

/**
 * Draws two consent checkboxes, for the newsletter and for the privacy policy. Each has HTML text
 * in which one tagged link toggles a short privacy panel below it. The checked states come from
 * viewState, and changes go to the supplied callbacks.
 */
@Composable
private fun KoreaLegalCheckboxes(
    viewState: ViewState.Form,
    onPrivacyPolicyClick: () -> Unit,
    onNewsletterCheck: (Boolean) -> Unit,
    onPrivacyPolicyCheck: (Boolean) -> Unit,
) {
    // Saveable, so an open panel stays open after recreation. The "ContactableShort" tag in the
    // text flips this flag on each tap.
    val isShortNewsletterPrivacyShowed = rememberSaveable { mutableStateOf(false) }
    // getText returns a CharSequence that can carry the string resource's markup, which formatHtml
    // then turns into tagged, clickable text.
    val newsletterText = resources().getText(R.string.subscribe_legal_korea_checkbox)
    val newsletterAnnotatedString = formatHtml(
        newsletterText,
        "ContactableShort" to {
            isShortNewsletterPrivacyShowed.value = isShortNewsletterPrivacyShowed.value.not()
        },
    )
    // Tapping the box changes the newsletter consent, while tapping text is handled by
    // NewsletterClickHandler built from the annotated string.
    Checkbox(
        checked = viewState.newsletterChecked,
        onCheckedChange = onNewsletterCheck,
        content = {
            ClickableText(
                text = newsletterAnnotatedString.text,
                textSpec = TextSpec.Body.M.Light,
                onClick = NewsletterClickHandler(newsletterAnnotatedString),
            )
        },
    )

    // The newsletter-subscription variant of the short policy, shown while the flag is true.
    if (isShortNewsletterPrivacyShowed.value) {
        ShortPrivacyPolicy(
            rgpdType = RgpdType.NewsletterSubscription,
            onPrivacyPolicyClick = onPrivacyPolicyClick,
        )
    }

    // A separate saveable toggle for the privacy panel, flipped by the "PrivacyPolicyShort" tag.
    val isShortPrivacyPolicyShowed = rememberSaveable { mutableStateOf(false) }
    val privacyConsentText = resources().getText(R.string.createAccount_korea_legal_checkbox)
    val privacyConsentAnnotatedString = formatHtml(
        privacyConsentText,
        "PrivacyPolicyShort" to {
            isShortPrivacyPolicyShowed.value = isShortPrivacyPolicyShowed.value.not()
        },
    )
    // Reflects privacyPolicyConsentChecked from viewState and reports changes through
    // onPrivacyPolicyCheck.
    Checkbox(
        checked = viewState.privacyPolicyConsentChecked,
        onCheckedChange = onPrivacyPolicyCheck,
        content = {
            ClickableText(
                text = privacyConsentAnnotatedString.text,
                textSpec = TextSpec.Body.M.Light,
                onClick = PrivacyPolicyClickHandler(privacyConsentAnnotatedString),
            )
        },
    )

    // The create-account variant with WhatsApp turned off, matching the RgpdType that LegalText
    // uses for other countries.
    if (isShortPrivacyPolicyShowed.value) {
        ShortPrivacyPolicy(
            rgpdType = RgpdType.CreateAccount(showWhatsapp = false),
            onPrivacyPolicyClick = onPrivacyPolicyClick,
        )
    }
}

/**
 * Shows a single-button dialog while show is true. OK calls onConfirm, and the dialog stays up
 * until the caller sets show back to false.
 */
@Composable
private fun KoreaConsentErrorDialog(
    show: Boolean,
    onConfirm: () -> Unit,
) {
    if (show) {
        AlertDialog(
            description = stringResource(id = R.string.privacyPolicy_korea_errormessage),
            primaryButtonText = stringResource(R.string.common_ok_button),
            primaryButtonClick = onConfirm,
        )
    }
}
