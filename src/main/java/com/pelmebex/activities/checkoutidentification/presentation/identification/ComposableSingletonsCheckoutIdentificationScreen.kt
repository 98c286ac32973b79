/*
 * Holds a ready-made composable that renders the checkout identification screen with fresh default
 * email and password field states and six empty callbacks. It can therefore be shown without a
 * view model or any real login handling.
 */
package com.pelmebex.activities.checkoutidentification.presentation.identification

import androidx.compose.runtime.Composable
import com.pelmebex.core.presentation.defaultEmailFieldState
import com.pelmebex.core.presentation.defaultPasswordFieldState

object ComposableSingletonsCheckoutIdentificationScreen {
    // Screen content with default field states and no-op callbacks
    val lambda1: @Composable () -> Unit = {
        CheckoutIdentificationScreen(
            CheckoutIdentificationUiState(defaultEmailFieldState(), defaultPasswordFieldState()),
            {},
            {},
            {},
            {},
            {},
            {},
        )
    }
}
