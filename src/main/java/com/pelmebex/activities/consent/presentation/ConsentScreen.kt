/*
 * Builds a Compose consent screen that reads state from ConsentVM and maps user actions onto its
 * methods. ConsentScreen collects the VM state, reacts to the VM's closeScreen flag, and handles
 * system back. It passes the state and adapted callbacks to ConsentScreenContent, which does the
 * rendering. Action buttons and the configuration sheet appear only while the state is a
 * ConsentUiState. Buttons in the bottom bar report AnalyticsConsentLevel.FIRST_LEVEL, and the same
 * actions inside the sheet report SECOND_LEVEL. The body shows formatted cookie-policy text with a
 * clickable privacy-policy link.
 */
package com.pelmebex.activities.consent.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContentPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmebex.activities.R
import com.pelmebex.activities.consent.domain.model.ConsentsInfo
import com.pelmebex.activities.consent.presentation.components.ConfigurationBottomSheet
import com.pelmebex.activities.consent.presentation.components.ConsentModeCTAButtons
import com.pelmebex.core.presentation.formatter.formatHtml
import com.pelmebex.ui.foundation.ClickableText
import com.pelmebex.ui.foundation.Scaffold
import com.pelmebex.ui.foundation.Surface
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.background
import com.pelmebex.ui.theme.text.TextSpec
import com.pelmebex.ui.utils.resources

@Composable
fun ConsentScreen(close: () -> Unit, onGoHome: () -> Unit, onPrivacyPolicyClick: () -> Unit = {}, vm: ConsentVM = hiltViewModel()) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below its active state,
    // so the screen redraws only while visible.
    val state by vm.state.collectAsStateWithLifecycle()
    // This runs in an effect keyed on closeScreen, so onGoHome is invoked once when it becomes
    // true rather than on every recomposition.
    LaunchedEffect(vm.closeScreen) {
        // The effect also runs on first composition, so this guard keeps onGoHome from firing
        // while the flag is false; if the flag is already true on entry, it fires at once.
        if (vm.closeScreen) {
            onGoHome()
        }
    }
    // System back always calls close, never onGoHome, as long as this screen is composed.
    BackHandler { close() }
    // A privacy-policy click runs the caller's callback first and then asks the VM to open its web
    // view. Saving a custom selection is always tagged AnalyticsConsentSection.SAVE_CONFIGURATION;
    // the other actions are passed straight through as method references.
    ConsentScreenContent(
        state = state,
        onPrivacyPolicyClick = {
            onPrivacyPolicyClick()
            vm.openPrivacyPolicyWebView()
        },
        onChangeConsentStatus = vm::updateConsentInfoState,
        onAcceptAllConsents = vm::updateConsentMarkAllAsGranted,
        onAcceptOnlyNecessaryConsents = vm::updateConsentsMarkOnlyNecessaryAsGranted,
        onSaveUserSelectionConsent = { consentsInfo, analyticsConsentLevel ->
            vm.updateConsents(
                consentsInfo,
                analyticsConsentLevel,
                AnalyticsConsentSection.SAVE_CONFIGURATION
            )
        },
    )
}

@Composable
private fun ConsentScreenContent(state: UIState,
                                 onPrivacyPolicyClick: () -> Unit,
                                 onChangeConsentStatus: (ConsentInfoUpdateStrategy, ConsentsInfo) -> Unit,
                                 onAcceptAllConsents: (ConsentsInfo, AnalyticsConsentLevel) -> Unit,
                                 onAcceptOnlyNecessaryConsents: (ConsentsInfo, AnalyticsConsentLevel) -> Unit,
                                 onSaveUserSelectionConsent: (ConsentsInfo, AnalyticsConsentLevel) -> Unit,
) {

    // rememberSaveable keeps the sheet open across configuration changes. Only the configure
    // button sets it to true, and only the sheet's dismiss request sets it back to false.
    var showBottomSheet by rememberSaveable { mutableStateOf(false) }
    // Both the bottom bar and the sheet render only for UIState.ConsentUiState. For any other
    // state, the flag may stay true but nothing is drawn. Every sheet callback closes over the
    // current uiState.consentsInfo, so a status change sends the sheet's strategy together with
    // that snapshot.
    Scaffold(Modifier
        .background(background.default)
        .safeContentPadding()
        .padding(16.dp),
        bottomBar = {
            (state as? UIState.ConsentUiState)?.let { uiState ->
                ConsentModeCTAButtons(
                    uiState.consentType,
                    onConfigureCookiesClick = { showBottomSheet = true },
                    onAcceptAllConsents = {
                        onAcceptAllConsents(
                            uiState.consentsInfo,
                            AnalyticsConsentLevel.FIRST_LEVEL
                        )
                    },
                    onAcceptOnlyNecessaryConsents = {
                        onAcceptOnlyNecessaryConsents(
                            uiState.consentsInfo,
                            AnalyticsConsentLevel.FIRST_LEVEL
                        )
                    }
                )
            }
        }) { paddingValues ->

        if (showBottomSheet) {
            (state as? UIState.ConsentUiState)?.let { uiState ->
                ConfigurationBottomSheet(
                    consentButtonType = uiState.consentType,
                    consentsInfo = uiState.consentsInfo,
                    onDismissRequest = { showBottomSheet = false },
                    onChangeConsentStatus = {
                        onChangeConsentStatus(
                            it,
                            uiState.consentsInfo
                        )
                    },
                    onAcceptAllConsents = {
                        onAcceptAllConsents(
                            uiState.consentsInfo,
                            AnalyticsConsentLevel.SECOND_LEVEL
                        )
                    },
                    onAcceptOnlyNecessaryConsents = {
                        onAcceptOnlyNecessaryConsents(
                            uiState.consentsInfo,
                            AnalyticsConsentLevel.SECOND_LEVEL
                        )
                    },
                    onSaveUserSelectionConsent = {
                        onSaveUserSelectionConsent(
                            uiState.consentsInfo,
                            AnalyticsConsentLevel.SECOND_LEVEL
                        )
                    })
            }
        }

        // Applying the scaffold's padding keeps the policy text from sitting under the bottom-bar
        // buttons.
        Surface(Modifier
            .padding(paddingValues)) {
            Column {
                CookiesPolicyClickableText(
                    onPrivacyPolicyClick = onPrivacyPolicyClick
                )
            }
        }
    }
}

@Composable
private fun CookiesPolicyClickableText(onPrivacyPolicyClick: () -> Unit) {
    // The string and its formatted form are rebuilt on every recomposition. The pair below binds
    // the key "PrivacyPolicyCookies" to the click handler.
    val unformattedText = resources().getText(R.string.cookies_banner_bodycopy)
    val formattedClickableText = unformattedText.formatHtml(
        "PrivacyPolicyCookies" to onPrivacyPolicyClick,
    )

    // Clicks on the text go through handleClick, so the privacy-policy callback runs only when the
    // formatted text matches the click to that key.
    ClickableText(
        formattedClickableText.text,
        textStyle = TextSpec.Body.M,
        onClick = { formattedClickableText.handleClick(it) }
    )
}

@Preview
@Composable
private fun ConsentScreenContentPreview() {
    // A default ConsentUiState lets the preview show the bottom-bar buttons. All callbacks are
    // no-ops.
    val state = UIState.ConsentUiState()
    ConsentScreenContent(state = state,
        onPrivacyPolicyClick = {},
        onChangeConsentStatus = { _, _ ->},
        onAcceptAllConsents = { _, _ ->},
        onAcceptOnlyNecessaryConsents = { _, _ ->},
        onSaveUserSelectionConsent = { _, _ ->},
    )
}
