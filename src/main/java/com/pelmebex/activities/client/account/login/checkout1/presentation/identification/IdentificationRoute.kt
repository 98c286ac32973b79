/*
 * Renders the checkout identification screen: a header followed by three full-width buttons for
 * signing in, creating an account, or continuing as a guest. IdentificationRoute records a screen
 * view, then passes the caller's navigation callbacks down through Body to each button. Only the
 * create-account path consults the view model, forwarding its native-registry flag to
 * navigateToCreateAccount. Each button runs its callback first and then logs its own analytics
 * event.
 */
package com.pelmebex.activities.client.account.login.checkout1.presentation.identification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.login.checkout1.presentation.common.Header
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.logEvent
import com.pelmebex.analytics.ui.TrackScreenView
import com.pelmebex.analytics.ui.localMangoAnalytics
import com.pelmebex.ui.foundation.button.Button
import com.pelmebex.ui.foundation.button.PrimaryButton
import com.pelmebex.ui.foundation.button.SecondaryButton
import com.pelmebex.ui.theme.text.TextSpec

@Composable
fun IdentificationRoute(
    onLoginClick: () -> Unit,
    onGuestClick: () -> Unit,
    navigateToCreateAccount: (Boolean) -> Unit,
    vm: IdentificationVM = hiltViewModel(),
) {
    TrackScreenView(screenName = "checkout_identify", screenClass = "checkout")

    Column(modifier = Modifier.testTag("identificationCheckout")) {
        Header(
            title = R.string.checkout_access_title,
            modifier = Modifier.padding(top = 8.dp),
        )

        Body(
            onLoginClick = onLoginClick,
            onGuestClick = onGuestClick,
            onCreateAccountClick = { navigateToCreateAccount(vm.isNativeRegistryEnabled()) },
            modifier = Modifier
                .padding(top = 16.dp, bottom = 20.dp)
                .padding(horizontal = 16.dp),
        )
    }
}

@Composable
private fun Body(
    onLoginClick: () -> Unit,
    onGuestClick: () -> Unit,
    onCreateAccountClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        LoginButton(onClick = onLoginClick)
        CreateAccountButton(onClick = onCreateAccountClick)
        GuestButton(onClick = onGuestClick)
    }
}

@Composable
private fun LoginButton(onClick: () -> Unit, analyticsHelper: AnalyticsHelper = localMangoAnalytics.current) {
    PrimaryButton(
        text = stringResource(id = R.string.checkout_access_signIn_button),
        onClick = {
            onClick()
            analyticsHelper.logEvent("checkout_identify_login")
        },
        modifier = Modifier
            .fillMaxWidth()
            .testTag("identificationCheckout:loginButton"),
    )
}

@Composable
private fun GuestButton(onClick: () -> Unit, analyticsHelper: AnalyticsHelper = localMangoAnalytics.current) {
    // Underlined text in Title.M typography makes the guest option appear as a link rather than a
    // filled button.
    Button(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("identificationCheckout:guestButton"),
        onClick = {
            onClick()
            analyticsHelper.logEvent("checkout_identify_guest")
        },
        text = stringResource(R.string.checkout_access_guest_link),
        textDecoration = TextDecoration.Underline,
        typography = TextSpec.Title.M,
    )
}

/**
 * Unlike the other buttons, this one is public, so code outside this file can call it.
 */
@Composable
fun CreateAccountButton(onClick: () -> Unit, analyticsHelper: AnalyticsHelper = localMangoAnalytics.current) {
    SecondaryButton(
        text = stringResource(id = R.string.checkout_access_createAccount_button),
        onClick = {
            onClick()
            analyticsHelper.logEvent("checkout_identify_registry")
        },
        modifier = Modifier
            .fillMaxWidth()
            .testTag("identificationCheckout:createAccountButton")
    )
}
