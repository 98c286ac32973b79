package com.pelmebex.ui.foundation.input.text

/**
 * Special case of an error-state for one non-abstract text input field.
 */
sealed interface ErrorState {
    /**
     * Each case is a stateless singleton, so callers can compare cases by identity.
     */
    data object Empty : ErrorState
    data object InvalidFormat : ErrorState
    data object ServerError : ErrorState
}
