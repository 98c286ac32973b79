/*
 * Shows the checkout account-creation screen by wrapping the shared simplified registry form with
 * a checkout header and a footer link to login. RegistryRoute observes the view model's UI state.
 * It passes the form's account-creation success to the view model, and whenever the state carries
 * a checkout URL it hands that URL to the caller through onRegistrySuccess. The other callbacks go
 * straight to the form, so navigation, dialogs, the keyboard and sheet dragging stay under the
 * caller's control.
 */
package com.pelmebex.activities.client.account.login.checkout1.presentation.registry

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmebex.activities.R
import com.pelmebex.activities.client.account.registry.simplified.presentation.module.SimplifiedRegistry
import com.pelmebex.activities.client.phoneprefixes.domain.model.PhonePrefixModel
import com.pelmebex.analytics.AnalyticsHelper
import com.pelmebex.analytics.logEvent
import com.pelmebex.analytics.ui.localMangoAnalytics
import com.pelmebex.ui.foundation.Divider
import com.pelmebex.ui.foundation.Icon
import com.pelmebex.ui.foundation.Text
import com.pelmebex.ui.foundation.button.Button
import com.pelmebex.ui.theme.color.gray30
import com.pelmebex.ui.theme.color.gray60
import com.pelmebex.ui.theme.color.tokens.ColorToken
import com.pelmebex.ui.theme.color.tokens.ContentRole
import com.pelmebex.ui.theme.color.tokens.BorderRole
import com.pelmebex.ui.theme.text.TextSpec
import org.threeten.bp.Month

@Composable
fun RegistryRoute(
    privacyPolicyClick: () -> Unit,
    termsAndConditionsClick: () -> Unit,
    showPrefixDialog: (onPrefixSelected: (PhonePrefixModel) -> Unit) -> Unit,
    onOpenLoginClick: () -> Unit,
    onRegistrySuccess: (checkoutUrl: String) -> Unit = {},
    onDismiss: () -> Unit = {},
    hideKeyboard: () -> Unit = {},
    setDragEnabled: (Boolean) -> Unit = {},
    onMonthClicked: (onMonthSelected: (Month) -> Unit) -> Unit,
    vm: RegistryVM = hiltViewModel(),
    helper: AnalyticsHelper = localMangoAnalytics.current
) {
    val uiState by vm.uiState.collectAsStateWithLifecycle()

    // Keyed on the whole state, this effect restarts whenever a state value that differs by
    // equality arrives. onRegistrySuccess can therefore fire again for each later differing
    // emission while checkoutUrl stays non-null, not only the first time.
    LaunchedEffect(uiState) {
        if (uiState.checkoutUrl != null) {
            onRegistrySuccess(uiState.checkoutUrl!!)
        }
    }

    // The analytics event is logged before delegating, so it is recorded on every press of the
    // footer link, whatever onOpenLoginClick then does.
    val onLoginClickWithAnalytics = {
        helper.logEvent("checkout_registry_login")
        onOpenLoginClick()
    }

    // Only the success callback is routed to the view model. createAccountBtnText supplies the
    // checkout-specific button label, and the remaining callbacks are forwarded unchanged.
    SimplifiedRegistry(
        headerComponent = {
            Header()
        },
        preFooterComponent = {
            RedirectLogin(onLoginClickWithAnalytics)
        },
        createAccountBtnText = R.string.checkout_access_createAccount_button,
        privacyPolicyClick = privacyPolicyClick,
        termsAndConditionsClick = termsAndConditionsClick,
        showPrefixDialog = showPrefixDialog,
        onCreateAccountSuccess = { vm.onCreateAccountSuccess() },
        onDismiss = onDismiss,
        hideKeyboard = hideKeyboard,
        setDragEnabled = setDragEnabled,
        onMonthClicked = onMonthClicked,
    )
}

@Composable
private fun Header() {
    Column {
        // The sheet handle icon is centred by first filling the width and then wrapping its
        // content with horizontal centre alignment, 8dp below the top.
        Icon(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .wrapContentWidth(Alignment.CenterHorizontally),
            id = R.drawable.ic_sheet_control,
            token = ColorToken.Custom<ContentRole>(color = gray60)
        )
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            text = stringResource(id = R.string.checkout_access_createAccount_title),
            textSpec = TextSpec.Title.M,
            textAlign = TextAlign.Center
        )
        // A 1dp gray30 divider separates the centred title from the subtitle below, which keeps
        // the default start alignment.
        Divider(color = ColorToken.Custom<BorderRole>(gray30), thickness = 1.dp)
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            text = stringResource(id = R.string.checkout_access_createAccount_subtitle),
            textSpec = TextSpec.Body.M.Light
        )
    }
}

@Composable
fun RedirectLogin(onClick: () -> Unit) {
    // The test tag lets UI tests locate the login link. Horizontal content padding is set to zero
    // and 16dp vertical padding spaces the button from its neighbours.
    Button(
        onClick = onClick,
        modifier = Modifier
            .testTag("createAccount:login")
            .padding(vertical = 16.dp),
        contentPadding = PaddingValues(horizontal = 0.dp)
    ) {

    }
}
