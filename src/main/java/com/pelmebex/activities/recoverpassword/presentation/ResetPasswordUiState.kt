/*
 * Closed set of reset-screen states: Error, Validating and ResetPasswordContent.
 */
package com.pelmebex.activities.recoverpassword.presentation

sealed class ResetPasswordUiState {
    data object Error : ResetPasswordUiState()
    data object Validating : ResetPasswordUiState()
}
