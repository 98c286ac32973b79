package com.pelmebex.activities.onboarding.presentation.navigation

import kotlinx.serialization.Serializable

/**
 * Navegación para la pantalla de Selección de línea. No se expone hacia afuera.
 */
@Serializable
internal data class LineSelection(
    val showBack: Boolean
)
