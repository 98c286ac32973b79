package com.pelmebex.activities.onboarding.presentation.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.pelmebex.activities.consent.presentation.ConsentScreen
import com.pelmebex.navigator.Navigator

/**
 * Navega a [Consent].
 */
fun Navigator.navigateToConsent() {
    // This only works if the consentScreen route has been added to the current graph.
    navigate(Consent)
}

/**
 * Extensión de [NavGraphBuilder] para registrar la [ConsentScreen] en
 * el grafo de navegación.
 *
 * @param onClose Se ejecuta cuando el usuario cierra la pantalla.
 * @param onGoHome Se ejecuta cuando el usuario quiere volver a la
 * pantalla principal.
 * @param onPrivacyPolicyClick Se ejecuta cuando el usuario está en
 * la pantalla de consentimiento y quiere abrir la pantalla de políticas
 * de privacidad.
 */
fun NavGraphBuilder.consentScreen(
    onClose: () -> Unit,
    onGoHome: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
) {
    // The screen is registered under the serializable Consent type. navigateToConsent must
    // navigate with that same object for the route to resolve.
    composable<Consent> {
        ConsentScreen(
            close = onClose,
            onGoHome = onGoHome,
            onPrivacyPolicyClick = onPrivacyPolicyClick
        )
    }
}
