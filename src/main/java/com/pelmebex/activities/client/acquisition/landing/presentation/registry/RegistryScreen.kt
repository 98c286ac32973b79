/*
 * Renders an account-creation step in Compose: RegistryScreen collects the view model's ViewState
 * and shows a spinner, the form, or fires a one-shot callback on success. Form lays out a header
 * image, a title, a body copy containing the user's email, the password input, legal text and a
 * skip button, and overlays an error dialog while genericError is set. The password is held only
 * in InputFields' local saveable state and reaches the view model through onCreateAccountClick
 * when the submit button is pressed. Navigation is left to the caller's callbacks, while
 * analytics, skip and error dismissal go through the view model.
 */
package com.pelmebex.activities.client.acquisition.landing.presentation.registry

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.pelmebex.activities.R
import com.pelmebex.activities.client.privacypolicy.presentation.LegalText
import com.pelmebex.activities.client.privacypolicy.presentation.RgpdType
import com.pelmebex.core.presentation.formatter.formatHtml
import com.pelmebex.ui.foundation.DeprecatedCircularProgressIndicator
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Image
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.TextStyle
import com.pelmebex.ui.foundation.alert.AlertDialog
import com.pelmebex.ui.foundation.button.Button
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.foundation.button.PrimaryButtonState
import com.pelmebex.ui.foundation.textfield.PasswordTextField
import com.pelmebex.ui.modifiers.captureClick
import com.pelmebex.ui.modifiers.ignoreHorizontalParentPadding
import com.pelmebex.ui.modifiers.onlyIf
import com.pelmebex.ui.theme.content
import com.pelmebex.ui.theme.text.TextSpec

/**
 * A single top-level composable lambda that draws the next icon with 4dp of start padding, so one
 * instance can be handed to any icon slot.
 */
val registryIconLambda = @Composable {
    Icon(
        R.drawable.ic_next,
        Modifier.padding(start = 4.dp)
    )
}

@Composable
fun RegistryScreen(
    onFinishLanding: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    termsAndConditionsClick: () -> Unit,
    onHideKeyboard: () -> Unit,
    onAccountCreated: () -> Unit,
    vm: RegistryVM = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, and each new ViewState recomposes
    // the screen.
    val state by vm.viewState.collectAsStateWithLifecycle()
    val keyboardController = LocalSoftwareKeyboardController.current
    // Keyed on both inputs, so the lambda is rebuilt only when the caller's hook or the keyboard
    // controller changes. The caller's hook runs first, and the soft keyboard is hidden only if a
    // controller exists.
    val completeHideKeyboard: () -> Unit = remember(onHideKeyboard, keyboardController) {
        {
            onHideKeyboard()
            keyboardController?.hide()
        }
    }

    // Binding to s lets the branches smart-cast, which the delegated state property does not
    // allow. Success starts an effect keyed on Unit, so onAccountCreated runs once while Success
    // stays composed rather than on every recomposition. Skipping reports to the view model before
    // the caller navigates away. Any other ViewState subtype falls back to the spinner.
    when (val s = state) {
        is ViewState.Form -> Form(
            form = s,
            onPrivacyPolicyExpandClick = vm::sendPrivacyPolicyClickAnalytics,
            onPrivacyPolicyClick = onPrivacyPolicyClick,
            termsAndConditionsClick = termsAndConditionsClick,
            onFinishLanding = { vm.onSkipClick(); onFinishLanding() },
            onRegisterClick = vm::onCreateAccountClick,
            hideKeyboard = completeHideKeyboard,
            onDismissError = vm::dismissError
        )
        is ViewState.Loading -> Loading()
        is ViewState.Success -> LaunchedEffect(Unit) { onAccountCreated() }
        else -> Loading()
    }
}

/**
 * Full-screen box with the progress indicator centered.
 */
@Composable
private fun Loading() {
    Box(Modifier.fillMaxSize()) {
        DeprecatedCircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

@Composable
private fun Form(
    form: ViewState.Form,
    onPrivacyPolicyExpandClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    termsAndConditionsClick: () -> Unit,
    onFinishLanding: () -> Unit,
    onRegisterClick: (String) -> Unit,
    hideKeyboard: () -> Unit,
    onDismissError: () -> Unit
) {
    // Margins are plain Ints converted with .dp at each use, and timeout is the size animation's
    // duration in milliseconds.
    val smallMargin = 16
    val scrollState = rememberScrollState()
    val timeout = 300
    // The bottom padding sits before verticalScroll, so it stays outside the scrolled content.
    // animateContentSize eases the column's height changes over 300 ms, and captureClick applies
    // only while form.loading is true.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = smallMargin.dp)
            .verticalScroll(scrollState)
            .animateContentSize(animationSpec = tween(durationMillis = timeout, easing = LinearOutSlowInEasing))
            // Swallow clicks while the request is in progress
            .onlyIf(form.loading) { captureClick() },
        verticalArrangement = Arrangement.spacedBy(smallMargin.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The header height is clamped to between 50dp and 225dp, and FillWidth scales the image
        // to the available width.
        Image(
            form.headerImageUrl,
            modifier = Modifier
                .ignoreHorizontalParentPadding(0.dp)
                .heightIn(50.dp, 225.dp),
            contentScale = ContentScale.FillWidth
        )
        // The 38sp line height is smaller than the 46sp font size, so wrapped title lines sit
        // tighter than the glyph size.
        BasicText(
            text = stringResource(id = R.string.landing_createAccount_title),
            style = TextStyle(
                content.default,
                fontSize = 46.sp,
                fontWeight = FontWeight(300),
                fontStyle = FontStyle.Normal,
                fontFamily = FontFamily(Font(R.font.austin_light_cy, FontWeight.Light)),
                lineHeight = 38.sp
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = smallMargin.dp)
                .padding(top = 8.dp)
        )
        // form.email is inserted into the string resource before formatHtml parses it, and only
        // the resulting text is passed on.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = smallMargin.dp),
            textSpec = TextSpec.Body.M.Light,
            text = formatHtml(
                stringResource(id = R.string.landing_createAccount_bodycopy, form.email)
            ).text)
        InputFields(form, onRegisterClick, hideKeyboard, modifier = Modifier.padding(smallMargin.dp))
        val keyboardController = LocalSoftwareKeyboardController.current
        // Expanding the privacy policy hides the keyboard before the analytics callback runs. The
        // lambda is remembered so LegalText receives a stable reference.
        LegalText(
            false,
            modifier = Modifier.padding(horizontal = smallMargin.dp),
            type = RgpdType.CreateAccount,
            countryId = form.countryId,
            loyalty = form.isLoyalty,
            onPrivacyPolicyClick = onPrivacyPolicyClick,
            onPrivacyPolicyExpandClick = remember(keyboardController, onPrivacyPolicyExpandClick) {
                {
                    keyboardController?.hide()
                    onPrivacyPolicyExpandClick()
                }
            },
            termsAndConditionsClick = termsAndConditionsClick
        )
        Spacer(Modifier.fillMaxHeight().weight(1f))
        // Horizontal padding is applied here and again inside LaterButton, giving 16 + 16 = 32dp
        // on each side.
        LaterButton(onClick = onFinishLanding, modifier = Modifier.padding(horizontal = 16.dp))
    }
    // The dialog is drawn outside the Column and stays visible while genericError is true.
    // Dismissing it calls dismissError, and the cancel action hides the keyboard and then leaves
    // the landing, which also calls vm.onSkipClick.
    if (form.genericError) {
        AlertDialog(
            title = stringResource(id = R.string.createAccount_native_generic_errormessage_title),
            body = stringResource(id = R.string.createAccount_native_generic_errormessage_bodycopy),
            actionText = stringResource(id = R.string.createAccount_native_generic_errormessage_retry_button),
            cancelText = stringResource(id = R.string.createAccount_native_generic_errormessage_cancel_button),
            onDismissRequest = onDismissError,
            onDismissActionClick = {
                hideKeyboard()
                onFinishLanding()
            }
        )
    }
}

@Composable
fun InputFields(
    viewState: ViewState.Form,
    onDoneImeAction: (String) -> Unit,
    hideKeyboard: () -> Unit,
    modifier: Modifier = Modifier
) {
    val focusManager = LocalFocusManager.current
    // rememberSaveable keeps the typed password across configuration changes. The view model never
    // sees it until submit.
    var passText by rememberSaveable { mutableStateOf("") }
    // The format error message is shown only when the server has flagged the password. Otherwise
    // errorMessage is null.
    val passwordServerErrorText =
        if (viewState.passServerError) stringResource(R.string.form_password_format_errormessage) else null

    // Focus is cleared and the keyboard hidden before the current password is sent, so the submit
    // runs with the field no longer focused.
    val onSubmitAction = {
        focusManager.clearFocus()
        hideKeyboard()
        onDoneImeAction(passText)
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The label, the in-use label and the optional placeholder are resource ids taken from
        // passwordAttrs, and a null placeholder id yields no placeholder. NewPassword marks the
        // field for password-manager suggestions.
        PasswordTextField(
            label = stringResource(id = viewState.form.passwordAttrs.label),
            labelInUse = stringResource(id = viewState.form.passwordAttrs.labelInUse),
            autoFillTypes = listOf(AutofillType.NewPassword),
            value = passText,
            placeholder = viewState.form.passwordAttrs.placeholder?.let { stringResource(id = it) },
            onValueChanged = { value -> passText = value },
            errorMessage = passwordServerErrorText
        )

        // While loading, the button shows its Loading state, and the parent column's captureClick
        // also swallows taps.
        PrimaryButton(
            text = stringResource(id = R.string.landing_createAccount_button),
            onClick = onSubmitAction,
            modifier = Modifier.fillMaxWidth(),
            state = if (viewState.loading) PrimaryButtonState.Loading else PrimaryButtonState.Enabled,
        )
    }
}

@Composable
fun LaterButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The test tag lets UI tests find this button, and the empty icon lambda renders nothing in
    // the icon slot.
    Button(
        text = stringResource(id = R.string.landing_createAccount_skip_button),
        onClick = onClick,
        modifier = modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .testTag("laterButton"),
        icon = { },
    )
}
