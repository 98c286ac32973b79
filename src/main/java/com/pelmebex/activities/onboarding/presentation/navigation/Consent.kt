package com.pelmebex.activities.onboarding.presentation.navigation

import kotlinx.serialization.Serializable

/**
 * Pantalla de Consentimiento.
 */
@Serializable
data object Consent
