/*
 * Builds the account-creation screen by placing the shared registry module in a full-screen box
 * and wiring its callbacks to navigation lambdas supplied by the caller. The view model's config
 * flow is collected as lifecycle-aware state and is read only when account creation succeeds, to
 * pick the next destination. RegistryHeader supplies the back arrow and title above the form, and
 * the footer sign-in link logs an analytics event before navigating to login.
 */
package com.pelmebex.activities.client.account.registry.presentation.createaccount.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.module.RedirectLogin
import com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.module.RegistryModule
import com.pelmebex.analytics.logEvent
import com.pelmebex.analytics.ui.localMangoAnalytics
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.Topbar
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun CreateAccountRoute(
    navigateToLogin: () -> Unit,
    navigateToTermsAndConditions: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onBackPressed: () -> Unit,
    navigateToSubscriptionLines: () -> Unit,
    navigateToAccountPersonalization: (isCompanyStep: Boolean) -> Unit,
    vm: CreateAccountVM = hiltViewModel(),
) {
    val analyticsHelper = localMangoAnalytics.current
    // May be null when no software keyboard controller is available, in which case onErrorDismiss
    // hides nothing.
    val controller = LocalSoftwareKeyboardController.current
    // Reading configState.value inside the success callback gives the latest config at that
    // moment, not the value seen when the screen was composed.
    val configState = vm.configResult.collectAsStateWithLifecycle()

    // systemBarsPadding keeps the header and form clear of the status and navigation bars.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(background.default)
            .systemBarsPadding(),
        contentAlignment = Alignment.TopStart,
    ) {
        RegistryModule(
            header = { RegistryHeader(onBackPressed = onBackPressed) },
            footer = {
                RedirectLogin(
                    text = R.string.checkout_access_signIn_text,
                    linkText = R.string.createAccount_signin_link,
                ) {
                    // Only the footer link logs this event; onLoginClick below passes
                    // navigateToLogin straight through without logging.
                    analyticsHelper.logEvent("my_account_registry_login")
                    navigateToLogin()
                }
            },
            onLoginClick = navigateToLogin,
            onPrivacyPolicyClick = onPrivacyPolicyClick,
            termsAndConditionsClick = navigateToTermsAndConditions,
            onCreateAccountSuccess = { isCompanyStep ->
                // Subscription lines are shown first when the config provides any
                when{
                    // For example, a company step with two subscription lines opens subscription
                    // lines; a company step with a null config or an empty list goes to
                    // personalization(true); a non-company step goes to personalization(false)
                    // whatever the config holds.
                    isCompanyStep && configState.value?.subscriptionLines?.isNotEmpty() == true -> navigateToSubscriptionLines()
                    else -> navigateToAccountPersonalization(isCompanyStep)
                }
            },
            onErrorCancel = onBackPressed,
            onErrorDismiss = { controller?.hide() },
        )
    }
}

@Composable
fun RegistryHeader(onBackPressed: () -> Unit, modifier: Modifier = Modifier) {
    // The 80.dp spacing separates the top bar from the large title below it.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(80.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The top bar has an empty title and shows only the back icon, because the screen title is
        // drawn separately under it.
        Topbar(title = "", showBorder = false) {
            Icon(
                R.drawable.ic_arrow_back,
                modifier = Modifier
                    .clickable(
                        enabled = true,
                        role = Role.Button,
                        onClick = onBackPressed,
                    )
                    .testTag("personalData:backButton"),
                contentDescription = stringResource(R.string.accessibility_back_button),
            )
        }

        // Indented 16.dp horizontally so the title lines up with the form content rather than the
        // screen edge.
        Text(
            text = stringResource(R.string.createAccount_title),
            style = TextSpec.Title.XXL,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .testTag("createAccount:title"),
        )
    }
}
