/*
 * Renders the cookie consent screen by reading consentType from ConsentVM's state flow and passing
 * it to a stateless content composable, which places ConsentModeCTAButtons in the scaffold's
 * bottom bar. The accept-all, accept-necessary and continue-without-accepting clicks each call
 * onGoHome. A preview renders the content alone with fixed values.
 */
package com.pelmebex.activities.client.account.registry.presentation.consent.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.pelmebex.activities.client.account.registry.presentation.consent.presentation.components.ConsentModeCTAButtons
import com.pelmebex.ui.foundation.Scaffold

/**
 * Screen that shows the Cookies Management options.
 * @param onGoHome - to navigate to home.
 * @param vm - The [ConsentVM]
 */
@Composable
fun CookiesManagementScreen(
    onGoHome: () -> Unit,
    vm: ConsentVM = hiltViewModel(),
) {

    // Collects only while the lifecycle is at least STARTED. It starts from the flow's current
    // value, which is UiState's default type 1 until the VM's init coroutine stores the switch
    // value, so an early frame can show type 1.
    val state by vm.uiState.collectAsStateWithLifecycle()

    // While enabled, this handler takes the press before it can pop the back stack, so leaving
    // goes through the button callbacks.
    BackHandler(enabled = true, onBack = {
        // Back presses are consumed and ignored on this screen
    })

    CookiesManagementContent(
        consentType = state.consentType,
        onAcceptAllCookiesClick = {
            //TODO Handle properly
            onGoHome()
        }, onAcceptOnlyNecesaryCookiesClick = {
            //TODO Handle properly
            onGoHome()
        }, onConfigureCookiesClick = {
            //TODO Handle properly
        }, onContinueWithoutAcceptClick = {
            onGoHome()
        })
}

/**
 * Kept free of the ViewModel so previews can call it directly; consentType is forwarded unchanged
 * as consetType.
 */
@Composable
private fun CookiesManagementContent(
    consentType: Int,
    onConfigureCookiesClick: () -> Unit,
    onAcceptOnlyNecesaryCookiesClick: () -> Unit,
    onAcceptAllCookiesClick: () -> Unit,
    onContinueWithoutAcceptClick: () -> Unit
) {
    Scaffold(
        modifier = Modifier.padding(horizontal = 16.dp),
        bottomBar = {
            ConsentModeCTAButtons(
                consetType = consentType,
                onConfigureCookiesClick = onConfigureCookiesClick,
                onAcceptOnlyNecesaryCookiesClick = onAcceptOnlyNecesaryCookiesClick,
                onAcceptAllCookiesClick = onAcceptAllCookiesClick,
                onContinueWithoutAcceptClick = onContinueWithoutAcceptClick,
            )

        }) {

    }
}

/**
 * Uses type 1, matching UiState's default, with no-op callbacks.
 */
@ConsentModePreview
@Composable
private fun CookiesManagementScreenPreview() {
    CookiesManagementContent(
        consentType = 1,
        onConfigureCookiesClick = { },
        onAcceptOnlyNecesaryCookiesClick = { },
        onAcceptAllCookiesClick = { },
        onContinueWithoutAcceptClick = { }
    )
}
