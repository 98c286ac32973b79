/*
 * Builds the checkout sign-up screen and wires its callbacks to navigation. CheckoutRegisterRoute
 * adds safe-drawing insets and passes its navigation lambdas to CheckoutRegisterScreen. That
 * screen places RegistryModule inside a Scaffold, with a title header and a sign-in footer. The
 * back arrow, a cancelled error and the sign-in link all call the same go-back callback. A
 * successful account creation calls the checkout callback, and the privacy-policy click does
 * nothing.
 */
package com.pelmebex.activities.checkoutidentification.presentation.register

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import com.pelmebex.activities.R
import com.pelmebex.activities.checkoutidentification.analytic.logOpenLoginCheckout
import com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.module.RedirectLogin
import com.pelmebex.activities.client.account.registry.presentation.createaccount.common.presentation.module.RegistryModule
import com.pelmebex.analytics.ui.LocalMangoAnalytics
import com.pelmebex.providers.MangoThemePreviewProviders
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Scaffold
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.Topbar
import com.pelmebex.ui.theme.text.TextSpec

@Composable
internal fun CheckoutRegisterRoute(
    goBack: () -> Unit,
    navToTermsAndConditions: () -> Unit,
    navToCheckout: () -> Unit,
) {
    // The arguments are passed by position, so their order must match the screen's parameters:
    // terms click, registry success, go back, modifier. If two of the lambdas were swapped, it
    // would still compile but navigate to the wrong place.
    CheckoutRegisterScreen(
        navToTermsAndConditions,
        navToCheckout,
        goBack,
        Modifier.safeDrawingPadding(),
    )
}

// region Screen

@Composable
private fun CheckoutRegisterScreen(
    termsAndConditionsClick: () -> Unit,
    onRegistrySuccess: () -> Unit,
    onGoBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Scaffold's padding values are ignored (`_`), so insets come only from the modifier given
    // by the route.
    Scaffold(
        modifier = modifier.testTag("checkoutRegister"),
        topBar = {
            Topbar(
                false,
                navigation = {
                    Icon(
                        R.drawable.ic_arrow_back,
                        modifier = Modifier
                            .clickable(
                                onClick = onGoBack,
                                role = Role.Button,
                            )
                            .testTag("myAccountLogin:backButton"),
                        contentDescription = stringResource(
                            id = R.string.accessibility_back_button,
                        ),
                    )
                },
            )
        },
        content = { _ ->
            RegistryModule(
                header = {
                    SubheaderComponent()
                },
                footer = {
                    Prefooter(
                        onLoginClick = onGoBack,
                    )
                },
                onErrorCancel = onGoBack,
                termsAndConditionsClick = termsAndConditionsClick,
                onCreateAccountSuccess = { onRegistrySuccess() },
                onPrivacyPolicyClick = {},
            )
        },
    )
}

// endregion

// region subcomponents

@Composable
private fun SubheaderComponent(
    modifier: Modifier = Modifier,
) {
    // The two chained paddings add 32dp above and 16dp on each side. spacedBy puts a 4dp gap
    // between the title and the subtitle.
    Column(
        modifier = modifier
            .padding(top = 32.dp)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.createAccount_createAccount_title),
            textSpec = TextSpec.Title.L,
        )
        Text(
            text = stringResource(id = R.string.createAccount_createAccount_subtitle),
            textSpec = TextSpec.Body.M,
        )
    }
}

@Composable
private fun Prefooter(
    onLoginClick: () -> Unit,
) {
    // The analytics instance is read from a composition local, so it comes from whatever provider
    // wraps this composition.
    val analytics = LocalMangoAnalytics.current

    // The click lambda is remembered with analytics and onLoginClick as keys. RedirectLogin keeps
    // getting the same instance across recompositions, and gets a new one only when either key
    // changes.
    RedirectLogin(
        text = R.string.checkout_access_signIn_text,
        linkText = R.string.createAccount_signin_link,
        onClick = remember(analytics, onLoginClick) {
            {
                // The event is logged before navigating back, so it is recorded while this screen
                // is still composed.
                analytics.logOpenLoginCheckout()
                onLoginClick()
            }
        },
    )
}

// endregion

@Composable
private fun Preview(
    modifier: Modifier = Modifier,
) {
    MangoThemePreviewProviders {
    }
}
