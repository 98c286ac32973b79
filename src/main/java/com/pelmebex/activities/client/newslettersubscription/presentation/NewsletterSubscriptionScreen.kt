/*
 * Shows a newsletter subscription sheet driven by a view model's uiState. The public composable
 * turns the state's success and failure flags into callbacks and passes the state's fields to a
 * private stateless overload. That overload picks a body by whether accountEmail is empty. A
 * logged-in user subscribes with the account email. A logged-out user types an address that is
 * validated before subscribing. While isLoading is true the button shows its loading state and a
 * transparent overlay takes all touches.
 */
package com.pelmebex.activities.client.newslettersubscription.presentation

import android.util.Patterns
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.registry.domain.validator.impl.EmailValidation
import com.pelmebex.activities.client.privacypolicy.presentation.GenericLegalText
import com.pelmebex.activities.client.privacypolicy.presentation.RgpdType
import com.pelmebex.activities.commsbanner.presentation.fukkuview.Email
import com.pelmebex.activities.form.impl.EmailStateV2
import com.pelmebex.core.presentation.formatter.formatHtml
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.IconButton
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.foundation.button.PrimaryButtonState
import com.pelmebex.ui.modifiers.captureClick
import com.pelmebex.ui.theme.color.gray60
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.text.TextSpec

/**
 * Connects the view model to the stateless UI. The subscribe callback goes straight to
 * viewModel.onSubscribeClick with whichever email the chosen body supplies.
 */
@Composable
fun NewsletterSubscriptionScreen(
    isTablet: Boolean,
    viewModel: NewsletterSubscriptionVM,
    onSubscriptionFailure: () -> Unit,
    onSubscriptionSuccess: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onCloseClick: () -> Unit,
    onTermsAndConditionsClick: () -> Unit,
) {
    val uiState = viewModel.uiState

    // Keyed on uiState, so the effect runs again only when a different state value arrives. A
    // repeated identical state does not fire the callbacks twice. Failure is checked first, so if
    // both flags were true only onSubscriptionFailure would run.
    LaunchedEffect(uiState) {
        when {
            uiState.isSubscriptionFailure -> onSubscriptionFailure()
            uiState.isSubscriptionSuccess -> onSubscriptionSuccess()
        }
    }

    NewsletterSubscriptionScreen(
        isTablet = isTablet,
        countryId = uiState.countryId,
        isLoyalty = uiState.isLoyalty,
        firstDiscount = uiState.firstDiscount,
        accountEmail = uiState.accountEmail,
        isLoading = uiState.isLoading,
        onPrivacyPolicyClick = onPrivacyPolicyClick,
        onSubscribeClick = viewModel::onSubscribeClick,
        onPrivacyPolicyExpandClick = viewModel::trackOnPrivacyPolicyClick,
        onTermsAndConditionsClick = onTermsAndConditionsClick,
        onCloseClick = onCloseClick,
    )
}

/**
 * The stateless overload that the previews call directly. All user actions leave through the
 * lambdas, and no state is owned here.
 */
@Composable
private fun NewsletterSubscriptionScreen(
    isTablet: Boolean,
    countryId: String,
    isLoyalty: Boolean,
    firstDiscount: Boolean,
    accountEmail: String,
    isLoading: Boolean,
    onPrivacyPolicyClick: () -> Unit,
    onSubscribeClick: (String) -> Unit,
    onPrivacyPolicyExpandClick: () -> Unit,
    onCloseClick: () -> Unit,
    onTermsAndConditionsClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize(animationSpec = tween(300, easing = LinearOutSlowInEasing))
    ) {
        // The close button appears only on tablets. On phones, Header draws a sheet handle icon
        // instead.
        if (isTablet) {
            IconButton(
                icon = R.drawable.ic_close_m,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 8.dp, end = 12.dp),
                onClick = { onCloseClick() }
            )
        }
        // The horizontal inset is 41 dp on tablets and 16 dp on phones.
        Column(
            modifier = Modifier
                .padding(horizontal = if (isTablet) 41.dp else 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Header(isTablet, firstDiscount)
            Spacer(modifier = Modifier.height(4.dp))
            // An empty accountEmail means there is no known address, so the form with an email
            // field is shown.
            if (accountEmail.isEmpty()) {
                NotLoggedInBody(isTablet, firstDiscount, isLoading, onSubscribeClick)
            } else {
                LoggedInBody(
                    isTablet = isTablet,
                    firstDiscount = firstDiscount,
                    accountEmail = accountEmail,
                    isLoading = isLoading,
                    onSubscribeClick = onSubscribeClick
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            GenericLegalText(
                rgpdType = RgpdType.NewsletterSubscription,
                onPrivacyPolicyClick = onPrivacyPolicyClick,
                modifier = Modifier,
                onPrivacyPolicyShortClick = onPrivacyPolicyExpandClick,
                onTermsAndConditionsClick = onTermsAndConditionsClick,
            )
            Spacer(modifier = Modifier.height(24.dp))
        }
        // Swallows touches on the whole content while a request is in progress
        if (isLoading) {
            // matchParentSize sizes the overlay to the Box without changing how the Box is
            // measured. It is declared after the Column, so it draws on top of the Column and
            // receives touches first.
            Box(modifier = Modifier.matchParentSize().captureClick())
        }
    }
}

/**
 * On tablets there is a 45 dp top gap. On phones the gaps are 8 dp, then the handle icon, then 14
 * dp. The title is the promotional variant when firstDiscount is true.
 */
@Composable
fun Header(isTablet: Boolean, firstDiscount: Boolean) {
    if (isTablet) {
        Spacer(modifier = Modifier.height(45.dp))
    } else {
        Spacer(modifier = Modifier.height(8.dp))
        Icon(
            id = R.drawable.ic_sheet_control,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentWidth(Alignment.CenterHorizontally),
            token = ColorToken.Custom<ContentRole>(gray60)
        )
        Spacer(modifier = Modifier.height(14.dp))
    }

    val title =
        if (firstDiscount) stringResource(R.string.tile_bottomSheet_promo_subscribe_title)
        else stringResource(R.string.tile_bottomSheet_noPromo_subscribe_title)

    Text(
        text = title,
        modifier = Modifier.fillMaxWidth(),
        textStyle = if (isTablet) TextSpec.Title.XXL else TextSpec.Title.XL,
        textAlign = TextAlign.Center,
    )
}

/**
 * Inserts accountEmail into the body string, runs the result through formatHtml and shows only its
 * text. The button subscribes with accountEmail as it is, with no validation step.
 */
@Composable
private fun LoggedInBody(
    isTablet: Boolean,
    firstDiscount: Boolean,
    accountEmail: String,
    isLoading: Boolean,
    onSubscribeClick: (String) -> Unit
) {

    val bodyCopy =
        if (firstDiscount) stringResource(
            R.string.tile_bottomSheet_promo_subscribe_login_bodycopy,
            accountEmail
        )
        else stringResource(
            R.string.tile_bottomSheet_noPromo_subscribe_login_bodycopy,
            accountEmail
        )

    val text = formatHtml(bodyCopy).text

    Text(
        text = text,
        textStyle = TextSpec.Body.M.Light,
        textAlign = TextAlign.Center,
    )
    Spacer(modifier = Modifier.height(if (isTablet) 40.dp else 24.dp))

    SubscribeButton(isLoading, onSubscribeClick = { onSubscribeClick(accountEmail) })
}

/**
 * Owns the typed email and its error display. The error message is copied into Compose state after
 * every edit, focus change or Done, so the Email field recomposes with the current value.
 */
@Composable
private fun NotLoggedInBody(
    isTablet: Boolean,
    firstDiscount: Boolean,
    isLoading: Boolean,
    onSubscribeClick: (String) -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val emailErrorMessage: String = stringResource(R.string.form_email_format_errormessage)
    val emailState =
        remember { EmailStateV2(true, EmailValidation(Patterns.EMAIL_ADDRESS.pattern()), emailErrorMessage) }
    // Starts from the message the validator reports for the initial empty text.
    val currentErrorMessage: MutableState<String> = remember { mutableStateOf(emailState.getErrorMessage()) }
    // onEmailDone sets this to true to ask the Email field to drop focus. Losing focus resets it
    // to false, so the next Done produces a change again.
    val clearFocus = remember { mutableStateOf(false) }

    val onEmailChanged: (String) -> Unit = {
        emailState.text = it
        currentErrorMessage.value = emailState.getErrorMessage()
    }

    // Lets the validator react to focus first and then reads the resulting message.
    val onFocusChanged: (Boolean) -> Unit = {
        emailState.onFocusChange(it)
        currentErrorMessage.value = emailState.getErrorMessage()
        if (!it) {
            clearFocus.value = false
        }
    }

    // Done handling runs first: it hides the keyboard and enables error display. An invalid
    // address therefore shows its error and sends no request. A valid one is passed to
    // onSubscribeClick as typed.
    val onButtonClicked = {
        onEmailDone(keyboardController, clearFocus, emailState, currentErrorMessage)
        if (emailState.isValid()) {
            onSubscribeClick(emailState.text)
        }
    }

    val noLoginBodyCopy =
        if (firstDiscount) stringResource(R.string.tile_bottomSheet_promo_subscribe_noLogin_bodycopy)
        else stringResource(R.string.tile_bottomSheet_noPromo_subscribe_noLogin_bodycopy)

    Text(
        text = noLoginBodyCopy,
        modifier = Modifier
            .fillMaxWidth(),
        textStyle = TextSpec.Body.M.Light,
        textAlign = TextAlign.Center,
    )
    Spacer(modifier = Modifier.height(if (isTablet) 24.dp else 18.dp))

    // The field shows emailState.text, and every change goes back through onEmailChanged. The
    // error text comes from currentErrorMessage, not from emailState directly.
    Email(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("email"),
        text = emailState.text,
        errorMessage = currentErrorMessage.value,
        clearFocus = clearFocus.value,
        onTextChanged = onEmailChanged,
        onFocusChanged = onFocusChanged,
        onDoneImeAction = { onEmailDone(keyboardController, clearFocus, emailState, currentErrorMessage) },
    )
    Spacer(modifier = if (isTablet) Modifier.height(16.dp) else Modifier.height(24.dp))

    SubscribeButton(isLoading, onSubscribeClick = onButtonClicked)
}

/**
 * Shared by the IME Done action and the subscribe button. enableShowError is called before the
 * message is read, so an error appears even if the user never left the field. keyboardController
 * can be null, and then hiding is skipped.
 */
private fun onEmailDone(
    keyboardController: SoftwareKeyboardController?,
    clearFocus: MutableState<Boolean>,
    emailState: EmailStateV2,
    errorMessage: MutableState<String>
) {
    keyboardController?.hide()
    clearFocus.value = true
    emailState.enableShowError()
    errorMessage.value = emailState.getErrorMessage()
}

/**
 * While isLoading is true the button is in its Loading state. The overlay in the parent blocks
 * taps during that time.
 */
@Composable
private fun SubscribeButton(
    isLoading: Boolean,
    onSubscribeClick: () -> Unit
) {
    PrimaryButton(
        text = stringResource(R.string.tile_bottomSheet_subscribe_button),
        onClick = onSubscribeClick,
        modifier = Modifier
            .fillMaxWidth()
            .testTag("subscribeButton"),
        state = if (isLoading) PrimaryButtonState.Loading else PrimaryButtonState.Enabled
    )
}

/**
 * Phone layout with a logged-in account email.
 */
@Preview(showSystemUi = true)
@Composable
fun NewsletterSubscriptionScreenPreview1() {
    NewsletterSubscriptionScreen(
        isTablet = false,
        countryId = "001",
        isLoyalty = true,
        firstDiscount = true,
        accountEmail = "test.user@shop.example",
        isLoading = false,
        onPrivacyPolicyClick = {},
        onSubscribeClick = {},
        onPrivacyPolicyExpandClick = {},
        onTermsAndConditionsClick = {},
        onCloseClick = {}
    )
}

/**
 * Phone layout with an empty email, which shows the email field form.
 */
@Preview(showSystemUi = true)
@Composable
fun NewsletterSubscriptionScreenPreview2() {
    NewsletterSubscriptionScreen(
        isTablet = false,
        countryId = "001",
        isLoyalty = true,
        firstDiscount = true,
        accountEmail = "",
        isLoading = false,
        onPrivacyPolicyClick = {},
        onSubscribeClick = {},
        onPrivacyPolicyExpandClick = {},
        onTermsAndConditionsClick = {},
        onCloseClick = {}
    )
}

/**
 * Tablet layout with a logged-in account email, showing the close button and larger spacing.
 */
@Preview(showSystemUi = true)
@Composable
fun NewsletterSubscriptionScreenPreview3() {
    NewsletterSubscriptionScreen(
        isTablet = true,
        countryId = "001",
        isLoyalty = true,
        firstDiscount = true,
        accountEmail = "test.user@shop.example",
        isLoading = false,
        onPrivacyPolicyClick = {},
        onSubscribeClick = {},
        onPrivacyPolicyExpandClick = {},
        onTermsAndConditionsClick = {},
        onCloseClick = {}
    )
}

/**
 * Tablet layout with an empty email, which shows the email field form.
 */
@Preview(showSystemUi = true)
@Composable
fun NewsletterSubscriptionScreenPreview4() {
    NewsletterSubscriptionScreen(
        isTablet = true,
        countryId = "001",
        isLoyalty = true,
        firstDiscount = true,
        accountEmail = "",
        isLoading = false,
        onPrivacyPolicyClick = {},
        onSubscribeClick = {},
        onPrivacyPolicyExpandClick = {},
        onTermsAndConditionsClick = {},
        onCloseClick = {}
    )
}
